/*
 * Bundles the seven no-argument callbacks that a screen needs for downloading, cancelling and
 * deleting an animation, including the confirm and deny answers to the download and delete
 * prompts. The constructor rejects any null callback, so every getter returns a non-null
 * Function0. Instances are immutable value holders, and equality, hashing and the string form are
 * all built from the seven callbacks in one fixed order.
 */
package animation2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationActions {

    /**
     * Tied to the first tap on download; the confirm and deny fields below carry the two possible
     * answers that follow it.
     */
    private final Function0 onClickAnimationDownload;
    private final Function0 onClickConfirmAnimationDownload;
    private final Function0 onClickDenyAnimationDownload;
    private final Function0 onClickAnimationDelete;
    private final Function0 onClickConfirmAnimationDelete;
    private final Function0 onClickDenyAnimationDelete;
    private final Function0 onClickAnimationDownloadCancel;

    /**
     * @param onClickAnimationDownload The action to perform when the user clicks on the download button.
     * @param onClickConfirmAnimationDownload The action to perform when the user confirms the download.
     * @param onClickDenyAnimationDownload The action to perform when the user denies the download.
     * @param onClickAnimationDelete The action to perform when the user clicks on the delete button.
     * @param onClickConfirmAnimationDelete The action to perform when the user confirms the deletion.
     * @param onClickDenyAnimationDelete The action to perform when the user denies the deletion.
     * @param onClickAnimationDownloadCancel The action to perform when the user cancels the download.
     */
    public AnimationActions(
            Function0 onClickAnimationDownload,
            Function0 onClickConfirmAnimationDownload,
            Function0 onClickDenyAnimationDownload,
            Function0 onClickAnimationDelete,
            Function0 onClickConfirmAnimationDelete,
            Function0 onClickDenyAnimationDelete,
            Function0 onClickAnimationDownloadCancel
    ) {
        // Each check throws a NullPointerException that names the offending parameter, so a
        // missing callback fails when the holder is built and not later when a button is tapped.
        Intrinsics.checkNotNullParameter(onClickAnimationDownload, "onClickAnimationDownload");
        Intrinsics.checkNotNullParameter(onClickConfirmAnimationDownload, "onClickConfirmAnimationDownload");
        Intrinsics.checkNotNullParameter(onClickDenyAnimationDownload, "onClickDenyAnimationDownload");
        Intrinsics.checkNotNullParameter(onClickAnimationDelete, "onClickAnimationDelete");
        Intrinsics.checkNotNullParameter(onClickConfirmAnimationDelete, "onClickConfirmAnimationDelete");
        Intrinsics.checkNotNullParameter(onClickDenyAnimationDelete, "onClickDenyAnimationDelete");
        Intrinsics.checkNotNullParameter(onClickAnimationDownloadCancel, "onClickAnimationDownloadCancel");
        this.onClickAnimationDownload = onClickAnimationDownload;
        this.onClickConfirmAnimationDownload = onClickConfirmAnimationDownload;
        this.onClickDenyAnimationDownload = onClickDenyAnimationDownload;
        this.onClickAnimationDelete = onClickAnimationDelete;
        this.onClickConfirmAnimationDelete = onClickConfirmAnimationDelete;
        this.onClickDenyAnimationDelete = onClickDenyAnimationDelete;
        this.onClickAnimationDownloadCancel = onClickAnimationDownloadCancel;
    }

    /**
     * The getters hand back the stored references unchanged; this class never invokes any callback
     * itself, so callers decide when each one runs.
     */
    public final Function0 getOnClickAnimationDelete() {
        return onClickAnimationDelete;
    }

    public final Function0 getOnClickAnimationDownload() {
        return onClickAnimationDownload;
    }

    public final Function0 getOnClickAnimationDownloadCancel() {
        return onClickAnimationDownloadCancel;
    }

    public final Function0 getOnClickConfirmAnimationDelete() {
        return onClickConfirmAnimationDelete;
    }

    public final Function0 getOnClickConfirmAnimationDownload() {
        return onClickConfirmAnimationDownload;
    }

    public final Function0 getOnClickDenyAnimationDelete() {
        return onClickDenyAnimationDelete;
    }

    public final Function0 getOnClickDenyAnimationDownload() {
        return onClickDenyAnimationDownload;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns early, before the seven field comparisons.
        if (this == other) {
            return true;
        }
        // This rejects null and any other type; because the class is final, only exact
        // AnimationActions instances reach the field checks.
        if (!(other instanceof final AnimationActions that)) {
            return false;
        }

        // Callbacks are compared with their own equals. For lambda objects that keep Object's
        // identity equality, two holders built from separately created lambdas are unequal even
        // when the lambdas behave the same way.
        if (!Objects.equals(onClickAnimationDownload, that.onClickAnimationDownload)) {
            return false;
        }
        if (!Objects.equals(onClickConfirmAnimationDownload, that.onClickConfirmAnimationDownload)) {
            return false;
        }
        if (!Objects.equals(onClickDenyAnimationDownload, that.onClickDenyAnimationDownload)) {
            return false;
        }
        if (!Objects.equals(onClickAnimationDelete, that.onClickAnimationDelete)) {
            return false;
        }
        if (!Objects.equals(onClickConfirmAnimationDelete, that.onClickConfirmAnimationDelete)) {
            return false;
        }
        if (!Objects.equals(onClickDenyAnimationDelete, that.onClickDenyAnimationDelete)) {
            return false;
        }
        return Objects.equals(onClickAnimationDownloadCancel, that.onClickAnimationDownloadCancel);
    }

    @Override
    public int hashCode() {
        // The seven callback hashes are folded in the same order that equals checks them, so equal
        // holders hash alike. Example: if every callback hashed to 1, the result would grow as 1,
        // 32, 993, 30784, 954305, 29583456 and finally 917087137.
        int result = Objects.hashCode(onClickAnimationDownload);
        result = 31 * result + Objects.hashCode(onClickConfirmAnimationDownload);
        result = 31 * result + Objects.hashCode(onClickDenyAnimationDownload);
        result = 31 * result + Objects.hashCode(onClickAnimationDelete);
        result = 31 * result + Objects.hashCode(onClickConfirmAnimationDelete);
        result = 31 * result + Objects.hashCode(onClickDenyAnimationDelete);
        result = 31 * result + Objects.hashCode(onClickAnimationDownloadCancel);
        return result;
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order using each callback's own toString, so the output
        // is only as readable as those results.
        return "AnimationActions("
                + "onClickAnimationDownload=" + onClickAnimationDownload
                + ", onClickConfirmAnimationDownload=" + onClickConfirmAnimationDownload
                + ", onClickDenyAnimationDownload=" + onClickDenyAnimationDownload
                + ", onClickAnimationDelete=" + onClickAnimationDelete
                + ", onClickConfirmAnimationDelete=" + onClickConfirmAnimationDelete
                + ", onClickDenyAnimationDelete=" + onClickDenyAnimationDelete
                + ", onClickAnimationDownloadCancel=" + onClickAnimationDownloadCancel
                + ")";
    }
}
