/*
 * Holds an immutable snapshot of the delete-account screen: a DeletionState plus seven display
 * flags. Changes are made by building a new instance through copy or through copy$default, whose
 * bit mask says which fields to keep from the old state. The second constructor takes its own mask
 * and fills masked fields with None or false, and the view model uses it with mask 255 to get the
 * all-default start state. equals and hashCode cover all eight fields, so a StateFlow holding
 * these treats two states with the same field values as equal.
 */
package account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountScreenState {
    private final DeletionState deletionType;
    private final boolean checkBoxChecked;
    private final boolean showCircularProgress;
    private final boolean showCheckMark;
    private final boolean showStatus;
    private final boolean isServerError;
    private final boolean showDialog;
    private final boolean signOut;

    public DeleteAccountScreenState(DeletionState deletionType, boolean checkBoxChecked, boolean showCircularProgress, boolean showCheckMark, boolean showStatus, boolean isServerError, boolean showDialog, boolean signOut) {
        // Null is rejected at once with an exception naming deletionType, so every instance holds
        // a non-null enum value; the boolean fields need no check.
        Intrinsics.checkNotNullParameter(deletionType, "deletionType");
        this.deletionType = deletionType;
        this.checkBoxChecked = checkBoxChecked;
        this.showCircularProgress = showCircularProgress;
        this.showCheckMark = showCheckMark;
        this.showStatus = showStatus;
        this.isServerError = isServerError;
        this.showDialog = showDialog;
        this.signOut = signOut;
    }

    /**
     * Bit layout of mask: 1 deletionType, 2 checkBoxChecked, 4 showCircularProgress, 8
     * showCheckMark, 16 showStatus, 32 isServerError, 64 showDialog, 128 signOut. A set bit keeps
     * the value from state and a clear bit takes the argument. For example, mask 253 sets every
     * bit except 2, so only checkBoxChecked comes from the arguments.
     */
    public static DeleteAccountScreenState copy$default(DeleteAccountScreenState state, DeletionState deletionType, boolean checkBoxChecked, boolean showCircularProgress, boolean showCheckMark, boolean showStatus, boolean isServerError, boolean showDialog, boolean signOut, int mask, Object o) {
        if ((mask & 1) != 0) {
            deletionType = state.deletionType;
        }
        if ((mask & 2) != 0) {
            checkBoxChecked = state.checkBoxChecked;
        }
        if ((mask & 4) != 0) {
            showCircularProgress = state.showCircularProgress;
        }
        if ((mask & 8) != 0) {
            showCheckMark = state.showCheckMark;
        }
        if ((mask & 16) != 0) {
            showStatus = state.showStatus;
        }
        if ((mask & 32) != 0) {
            isServerError = state.isServerError;
        }
        if ((mask & 64) != 0) {
            showDialog = state.showDialog;
        }
        if ((mask & 128) != 0) {
            signOut = state.signOut;
        }
        // Goes through copy, so a null deletionType that reaches this line still fails the
        // non-null check.
        return state.copy(deletionType, checkBoxChecked, showCircularProgress, showCheckMark, showStatus, isServerError, showDialog, signOut);
    }

    /**
     * Always returns a new object, even when every argument equals the current field.
     */
    public final DeleteAccountScreenState copy(DeletionState deletionType, boolean checkBoxChecked, boolean showCircularProgress, boolean showCheckMark, boolean showStatus, boolean isServerError, boolean showDialog, boolean signOut) {
        Intrinsics.checkNotNullParameter(deletionType, "deletionType");
        return new DeleteAccountScreenState(deletionType, checkBoxChecked, showCircularProgress, showCheckMark, showStatus, isServerError, showDialog, signOut);
    }

    public final boolean isCheckBoxChecked() {
        return this.checkBoxChecked;
    }

    public final DeletionState getDeletionType() {
        return this.deletionType;
    }

    public final boolean isShowCheckMark() {
        return this.showCheckMark;
    }

    public final boolean isShowCircularProgress() {
        return this.showCircularProgress;
    }

    public final boolean isShowDialog() {
        return this.showDialog;
    }

    public final boolean isShowStatus() {
        return this.showStatus;
    }

    public final boolean isSignOut() {
        return this.signOut;
    }

    public final boolean isServerError() {
        return this.isServerError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAccountScreenState)) {
            return false;
        }
        DeleteAccountScreenState other = (DeleteAccountScreenState) o;
        // Enum constants are singletons, so comparing them by reference is enough.
        if (this.deletionType != other.deletionType) {
            return false;
        }
        if (this.checkBoxChecked != other.checkBoxChecked) {
            return false;
        }
        if (this.showCircularProgress != other.showCircularProgress) {
            return false;
        }
        if (this.showCheckMark != other.showCheckMark) {
            return false;
        }
        if (this.showStatus != other.showStatus) {
            return false;
        }
        if (this.isServerError != other.isServerError) {
            return false;
        }
        if (this.showDialog != other.showDialog) {
            return false;
        }
        return this.signOut == other.signOut;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order with a multiplier of 31, using exactly the
        // fields equals compares, so equal states get equal hashes.
        return (((((((((((((this.deletionType.hashCode() * 31) + Boolean.hashCode(this.checkBoxChecked)) * 31) + Boolean.hashCode(this.showCircularProgress)) * 31) + Boolean.hashCode(this.showCheckMark)) * 31) + Boolean.hashCode(this.showStatus)) * 31) + Boolean.hashCode(this.isServerError)) * 31) + Boolean.hashCode(this.showDialog)) * 31) + Boolean.hashCode(this.signOut);
    }

    @Override
    public String toString() {
        DeletionState deletionType = this.deletionType;
        boolean checkBoxChecked = this.checkBoxChecked;
        boolean showCircularProgress = this.showCircularProgress;
        boolean showCheckMark = this.showCheckMark;
        boolean showStatus = this.showStatus;
        boolean isServerError = this.isServerError;
        boolean showDialog = this.showDialog;
        boolean signOut = this.signOut;
        // Writes all eight fields as name=value pairs in declaration order.
        return "ImprintDeleteAccountScreenStates(deletionType=" + deletionType + ", checkBoxChecked=" + checkBoxChecked + ", showCircularProgress=" + showCircularProgress + ", showCheckMark=" + showCheckMark + ", showStatus=" + showStatus + ", isServerError=" + isServerError + ", showDialog=" + showDialog + ", signOut=" + signOut + ")";
    }

    /**
     * This mask has the opposite meaning to the one in copy$default: a set bit replaces the
     * argument with a default (None for deletionType, false for the booleans). Mask 255 ignores
     * every argument, including a null deletionType, and yields None with all flags false.
     */
    public DeleteAccountScreenState(DeletionState deletionType, boolean checkBoxChecked, boolean showCircularProgress, boolean showCheckMark, boolean showStatus, boolean isServerError, boolean showDialog, boolean signOut, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DeletionState.None : deletionType, (mask & 2) != 0 ? false : checkBoxChecked, (mask & 4) != 0 ? false : showCircularProgress, (mask & 8) != 0 ? false : showCheckMark, (mask & 16) != 0 ? false : showStatus, (mask & 32) != 0 ? false : isServerError, (mask & 64) != 0 ? false : showDialog, (mask & 128) != 0 ? false : signOut);
    }
}
