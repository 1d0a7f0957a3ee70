/*
 * Immutable snapshot of the article viewer's display state, covering subtitle, scrolling, text
 * scale, JavaScript, animation and video playback. A state is never changed in place. Each update
 * builds a new instance through copy or copy$default, and copy$default chooses per field between
 * the old value and a new one. equals, hashCode and toString all cover all ten fields in
 * declaration order, so two states holding the same values compare equal and hash alike. The mask
 * constructor fills in fixed defaults for any field whose bit is set.
 */
package app.article;

import com.sysalio.driversguidecore.model.data.Animation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewerUiState {
    /**
     * All fields are final and set once by the main constructor. The reference fields may hold
     * null, and equals, hashCode and toString each handle that case.
     */
    private final String subtitle;
    private final boolean showScrollToTopFab;
    /**
     * Stored as given with no range check, so any int, including a negative one, is kept.
     */
    private final int verticalScrollPosition;
    private final boolean isJavaScriptEnabled;
    /**
     * Multiplier for text size; the mask constructor defaults it to 1.0F.
     */
    private final float textScale;
    private final Animation animationToPlay;
    private final String currentlyPlayingAnimationName;
    private final boolean isVideoLoading;
    private final String videoLoadingErrorMessage;
    private final String videoUriToPlay;

    /**
     * Stores the ten arguments as given, with no checks on any of them.
     */
    public ArticleViewerUiState(
        String subtitle,
        boolean showScrollToTopFab,
        int verticalScrollPosition,
        boolean isJavaScriptEnabled,
        float textScale,
        Animation animationToPlay,
        String currentlyPlayingAnimationName,
        boolean isVideoLoading,
        String videoLoadingErrorMessage,
        String videoUriToPlay
    ) {
        this.subtitle = subtitle;
        this.showScrollToTopFab = showScrollToTopFab;
        this.verticalScrollPosition = verticalScrollPosition;
        this.isJavaScriptEnabled = isJavaScriptEnabled;
        this.textScale = textScale;
        this.animationToPlay = animationToPlay;
        this.currentlyPlayingAnimationName = currentlyPlayingAnimationName;
        this.isVideoLoading = isVideoLoading;
        this.videoLoadingErrorMessage = videoLoadingErrorMessage;
        this.videoUriToPlay = videoUriToPlay;
    }

    /**
     * Builds a modified copy of articleViewerUiState. Each set bit of mask keeps that field's
     * current value, and each clear bit takes the matching argument. Bit values follow parameter
     * order, from 1 for subtitle up to 512 for videoUriToPlay. Example: mask 1019, which is every
     * bit except 4, changes only verticalScrollPosition, so a caller can update the scroll offset
     * by passing just that one value.
     */
    public static ArticleViewerUiState copy$default(
        ArticleViewerUiState articleViewerUiState,
        String subtitle,
        boolean showScrollToTopFab,
        int verticalScrollPosition,
        boolean isJavaScriptEnabled,
        float textScale,
        Animation animation,
        String currentlyPlayingAnimationName,
        boolean isVideoLoading,
        String videoLoadingErrorMessage,
        String videoUriToPlay,
        int mask,
        Object marker
    ) {
        // The source state is read for the first field, so a null articleViewerUiState throws
        // NullPointerException here.
        return articleViewerUiState.copy(
            ((mask & 1) != 0 ? articleViewerUiState.subtitle : subtitle),
            ((mask & 2) != 0 ? articleViewerUiState.showScrollToTopFab : showScrollToTopFab),
            ((mask & 4) != 0 ? articleViewerUiState.verticalScrollPosition : verticalScrollPosition),
            ((mask & 8) != 0 ? articleViewerUiState.isJavaScriptEnabled : isJavaScriptEnabled),
            ((mask & 16) != 0 ? articleViewerUiState.textScale : textScale),
            ((mask & 32) != 0 ? articleViewerUiState.animationToPlay : animation),
            ((mask & 64) != 0 ? articleViewerUiState.currentlyPlayingAnimationName : currentlyPlayingAnimationName),
            ((mask & 128) != 0 ? articleViewerUiState.isVideoLoading : isVideoLoading),
            ((mask & 256) != 0 ? articleViewerUiState.videoLoadingErrorMessage : videoLoadingErrorMessage),
            ((mask & 512) != 0 ? articleViewerUiState.videoUriToPlay : videoUriToPlay)
        );
    }

    /**
     * Unlike copy$default, takes every field explicitly and reads nothing from this instance. The
     * result is a new object even when every argument matches the current values.
     */
    public final ArticleViewerUiState copy(
        String subtitle,
        boolean showScrollToTopFab,
        int verticalScrollPosition,
        boolean isJavaScriptEnabled,
        float textScale,
        Animation animation,
        String currentlyPlayingAnimationName,
        boolean isVideoLoading,
        String videoLoadingErrorMessage,
        String videoUriToPlay
    ) {
        return new ArticleViewerUiState(
            subtitle,
            showScrollToTopFab,
            verticalScrollPosition,
            isJavaScriptEnabled,
            textScale,
            animation,
            currentlyPlayingAnimationName,
            isVideoLoading,
            videoLoadingErrorMessage,
            videoUriToPlay
        );
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final Animation getAnimationToPlay() {
        return this.animationToPlay;
    }

    public final String getCurrentlyPlayingAnimationName() {
        return this.currentlyPlayingAnimationName;
    }

    public final boolean isShowScrollToTopFab() {
        return this.showScrollToTopFab;
    }

    public final float getTextScale() {
        return this.textScale;
    }

    public final int getVerticalScrollPosition() {
        return this.verticalScrollPosition;
    }

    public final String getVideoLoadingErrorMessage() {
        return this.videoLoadingErrorMessage;
    }

    public final String getVideoUriToPlay() {
        return this.videoUriToPlay;
    }

    public final boolean isJavaScriptEnabled() {
        return this.isJavaScriptEnabled;
    }

    public final boolean isVideoLoading() {
        return this.isVideoLoading;
    }

    /**
     * Two states are equal only when all ten fields match. Reference fields use
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals on the first
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleViewerUiState)) {
            return false;
        }

        ArticleViewerUiState articleViewerUiState = (ArticleViewerUiState) obj;
        if (!Intrinsics.areEqual(this.subtitle, articleViewerUiState.subtitle) ||
            this.showScrollToTopFab != articleViewerUiState.showScrollToTopFab) {
            return false;
        }
        if (this.verticalScrollPosition != articleViewerUiState.verticalScrollPosition ||
            this.isJavaScriptEnabled != articleViewerUiState.isJavaScriptEnabled) {
            return false;
        }
        // Float.compare is used rather than !=, so two NaN scales count as equal while 0.0F and
        // -0.0F do not. This matches the Float.hashCode used in hashCode.
        if (Float.compare(this.textScale, articleViewerUiState.textScale) != 0 ||
            !Intrinsics.areEqual(this.animationToPlay, articleViewerUiState.animationToPlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentlyPlayingAnimationName, articleViewerUiState.currentlyPlayingAnimationName) ||
            this.isVideoLoading != articleViewerUiState.isVideoLoading ||
            !Intrinsics.areEqual(this.videoLoadingErrorMessage, articleViewerUiState.videoLoadingErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUriToPlay, articleViewerUiState.videoUriToPlay)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, counting a null
     * reference as 0, and lets int overflow wrap. Example: a null subtitle gives 0, then a false
     * showScrollToTopFab adds Boolean.hashCode(false), which is 1237, for 1237 before the next
     * multiply.
     */
    @Override
    public int hashCode() {
        String subtitle = this.subtitle;
        int prefixHash = (((((subtitle == null ? 0 : subtitle.hashCode()) * 31 + Boolean.hashCode(this.showScrollToTopFab)) * 31
                + Integer.hashCode(this.verticalScrollPosition)) * 31 + Boolean.hashCode(this.isJavaScriptEnabled)) * 31
                + Float.hashCode(this.textScale)) * 31;
        Animation animation = this.animationToPlay;
        int animationHash = (prefixHash + (animation == null ? 0 : animation.hashCode())) * 31;
        String playingName = this.currentlyPlayingAnimationName;
        int playingNameHash = ((animationHash + (playingName == null ? 0 : playingName.hashCode())) * 31
                + Boolean.hashCode(this.isVideoLoading)) * 31;
        String errorMessage = this.videoLoadingErrorMessage;
        int errorMessageHash = (playingNameHash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String videoUri = this.videoUriToPlay;
        // The last field is added without a trailing multiply, which ends the chain.
        return errorMessageHash + (videoUri != null ? videoUri.hashCode() : 0);
    }

    /**
     * Produces text of the form ArticleViewerUiState(subtitle=..., showScrollToTopFab=..., ...)
     * listing all ten fields in declaration order. Null references print as null.
     */
    @Override
    public String toString() {
        String subtitle = this.subtitle;
        boolean showScrollToTopFab = this.showScrollToTopFab;
        int verticalScrollPosition = this.verticalScrollPosition;
        boolean isJavaScriptEnabled = this.isJavaScriptEnabled;
        float textScale = this.textScale;
        Animation animation = this.animationToPlay;
        String currentlyPlayingAnimationName = this.currentlyPlayingAnimationName;
        boolean isVideoLoading = this.isVideoLoading;
        String videoLoadingErrorMessage = this.videoLoadingErrorMessage;
        String videoUriToPlay = this.videoUriToPlay;
        StringBuilder sb = new StringBuilder("ArticleViewerUiState(subtitle=");
        sb.append(subtitle);
        sb.append(", showScrollToTopFab=");
        sb.append(showScrollToTopFab);
        sb.append(", verticalScrollPosition=");
        sb.append(verticalScrollPosition);
        sb.append(", isJavaScriptEnabled=");
        sb.append(isJavaScriptEnabled);
        sb.append(", textScale=");
        sb.append(textScale);
        sb.append(", animationToPlay=");
        sb.append(animation);
        sb.append(", currentlyPlayingAnimationName=");
        sb.append(currentlyPlayingAnimationName);
        sb.append(", isVideoLoading=");
        sb.append(isVideoLoading);
        sb.append(", videoLoadingErrorMessage=");
        sb.append(videoLoadingErrorMessage);
        sb.append(", videoUriToPlay=");
        sb.append(videoUriToPlay);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Defaulting constructor: each set bit of mask replaces the matching argument with a fixed
     * default before delegating to the main constructor. The defaults are null for every reference
     * field, false for showScrollToTopFab and isVideoLoading, 0 for the scroll position, true for
     * isJavaScriptEnabled and 1.0F for textScale. Example: mask 1023 ignores every argument and
     * yields a state with no subtitle, JavaScript on and scale 1.0F.
     */
    public ArticleViewerUiState(
        String subtitle,
        boolean showScrollToTopFab,
        int verticalScrollPosition,
        boolean isJavaScriptEnabled,
        float textScale,
        Animation animation,
        String currentlyPlayingAnimationName,
        boolean isVideoLoading,
        String videoLoadingErrorMessage,
        String videoUriToPlay,
        int mask,
        DefaultConstructorMarker marker
    ) {
        this(
            (mask & 1) != 0 ? null : subtitle,
            (mask & 2) != 0 ? false : showScrollToTopFab,
            (mask & 4) != 0 ? 0 : verticalScrollPosition,
            (mask & 8) != 0 ? true : isJavaScriptEnabled,
            (mask & 16) != 0 ? 1.0F : textScale,
            (mask & 32) != 0 ? null : animation,
            (mask & 64) != 0 ? null : currentlyPlayingAnimationName,
            (mask & 128) != 0 ? false : isVideoLoading,
            (mask & 256) != 0 ? null : videoLoadingErrorMessage,
            (mask & 512) != 0 ? null : videoUriToPlay
        );
    }
}
