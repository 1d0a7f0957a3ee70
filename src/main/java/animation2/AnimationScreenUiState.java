/*
 * Immutable snapshot of the animation screen's UI state: whether each confirmation prompt shows,
 * whether a download is running, its DownloadState and optional error message values. New states
 * come from copy or copy$default rather than mutation. The second constructor and copy$default
 * both read a bit mask that chooses, per argument, between the passed value and a default or an
 * earlier value. Only downloadState must be non-null; equals, hashCode and toString handle a null
 * error value.
 */
package animation2;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.garage.InformationalMessageValues;

public final class AnimationScreenUiState {
    private final boolean showVideoDownloadConfirmation;
    private final boolean showVideoDeletionConfirmation;
    private final boolean isDownloading;
    private final DownloadState downloadState;
    private final InformationalMessageValues errorInformationalValues;

    public AnimationScreenUiState(
            final boolean showVideoDownloadConfirmation,
            final boolean showVideoDeletionConfirmation,
            final boolean isDownloading,
            final DownloadState downloadState,
            final InformationalMessageValues errorInformationalValues
    ) {
        // Only downloadState is checked; errorInformationalValues may be null.
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        this.showVideoDownloadConfirmation = showVideoDownloadConfirmation;
        this.showVideoDeletionConfirmation = showVideoDeletionConfirmation;
        this.isDownloading = isDownloading;
        this.downloadState = downloadState;
        this.errorInformationalValues = errorInformationalValues;
    }

    /**
     * Constructor used for default arguments: every set bit in {@code paramBits} replaces
     * the matching argument with its default value.
     */
    public AnimationScreenUiState(
            final boolean showVideoDownloadConfirmation,
            final boolean showVideoDeletionConfirmation,
            final boolean isDownloading,
            final DownloadState downloadState,
            final InformationalMessageValues errorInformationalValues,
            final int paramBits,
            final DefaultConstructorMarker marker
    ) {
        // Bits 1, 2, 4, 8 and 16 map to the five fields in order. Example: paramBits 24 (8|16)
        // keeps the three booleans as passed but uses DownloadState.Idle.INSTANCE and a null
        // error. With paramBits 0 everything passes through, so a null downloadState then fails in
        // the main constructor.
        this(
                (paramBits & 1) != 0 ? false : showVideoDownloadConfirmation,
                (paramBits & 2) != 0 ? false : showVideoDeletionConfirmation,
                (paramBits & 4) != 0 ? false : isDownloading,
                (paramBits & 8) != 0 ? DownloadState.Idle.INSTANCE : downloadState,
                (paramBits & 16) != 0 ? null : errorInformationalValues
        );
    }

    /**
     * Always returns a new instance and leaves the receiver untouched, applying the same null
     * check on downloadState.
     */
    public final AnimationScreenUiState copy(
            final boolean showVideoDownloadConfirmation,
            final boolean showVideoDeletionConfirmation,
            final boolean isDownloading,
            final DownloadState downloadState,
            final InformationalMessageValues errorInformationalValues
    ) {
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        return new AnimationScreenUiState(
                showVideoDownloadConfirmation,
                showVideoDeletionConfirmation,
                isDownloading,
                downloadState,
                errorInformationalValues
        );
    }

    /**
     * Copies {@code old}, taking the old value for every argument whose bit is set in {@code paramBits}.
     */
    public static AnimationScreenUiState copy$default(
            AnimationScreenUiState old,
            boolean showVideoDownloadConfirmation,
            boolean showVideoDeletionConfirmation,
            boolean isDownloading,
            DownloadState downloadState,
            InformationalMessageValues errorInformationalValues,
            int paramBits,
            Object reasonToChange
    ) {
        // Example: paramBits 30 (2|4|8|16) with showVideoDownloadConfirmation set to true takes
        // only that flag from the arguments and copies the other four fields from old.
        if ((paramBits & 1) != 0) {
            showVideoDownloadConfirmation = old.showVideoDownloadConfirmation;
        }
        if ((paramBits & 2) != 0) {
            showVideoDeletionConfirmation = old.showVideoDeletionConfirmation;
        }
        if ((paramBits & 4) != 0) {
            isDownloading = old.isDownloading;
        }
        if ((paramBits & 8) != 0) {
            downloadState = old.downloadState;
        }
        if ((paramBits & 16) != 0) {
            errorInformationalValues = old.errorInformationalValues;
        }
        // If bit 8 was clear, the passed downloadState must be non-null, or copy throws.
        return old.copy(
                showVideoDownloadConfirmation,
                showVideoDeletionConfirmation,
                isDownloading,
                downloadState,
                errorInformationalValues
        );
    }

    @Override
    public String toString() {
        return "AnimationScreenUiState("
                + "showVideoDownloadConfirmation=" + showVideoDownloadConfirmation
                + ", showVideoDeletionConfirmation=" + showVideoDeletionConfirmation
                + ", isDownloading=" + isDownloading
                + ", downloadState=" + downloadState
                + ", errorInformationalValues=" + errorInformationalValues
                + ')';
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. These are folded with the other
        // fields in declaration order, matching the order used by equals.
        int result = Boolean.hashCode(showVideoDownloadConfirmation);
        result = 31 * result + Boolean.hashCode(showVideoDeletionConfirmation);
        result = 31 * result + Boolean.hashCode(isDownloading);
        result = 31 * result + downloadState.hashCode();
        result = 31 * result + Objects.hashCode(errorInformationalValues);
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof final AnimationScreenUiState that)) return false;

        if (showVideoDownloadConfirmation != that.showVideoDownloadConfirmation) {
            return false;
        }
        if (showVideoDeletionConfirmation != that.showVideoDeletionConfirmation) {
            return false;
        }
        if (isDownloading != that.isDownloading) {
            return false;
        }
        // Needs no null guard because both constructors pass through the non-null check on
        // downloadState.
        if (!downloadState.equals(that.downloadState)) {
            return false;
        }
        return Objects.equals(errorInformationalValues, that.errorInformationalValues);
    }

    public final boolean getShowVideoDownloadConfirmation() {
        return showVideoDownloadConfirmation;
    }

    public final boolean getShowVideoDeletionConfirmation() {
        return showVideoDeletionConfirmation;
    }

    public final boolean isDownloading() {
        return isDownloading;
    }

    public final DownloadState getDownloadState() {
        return downloadState;
    }

    public final InformationalMessageValues getErrorInformationalValues() {
        return errorInformationalValues;
    }
}
