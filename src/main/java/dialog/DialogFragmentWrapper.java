/*
 * DialogFragment that shows a caller-supplied Dialog and forwards cancel events to an optional
 * listener. newInstance strips the dialog's own cancel and dismiss listeners, so cancellation
 * reaches the caller only through onCancel. When no dialog was set, onCreateDialog turns off
 * dialog showing and returns a blank AlertDialog, which it creates once and reuses.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class DialogFragmentWrapper extends DialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog fallbackDialog;

    public static DialogFragmentWrapper newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogFragmentWrapper dialogFragment = new DialogFragmentWrapper();
        Dialog checkedDialog = (Dialog) Preconditions.g(dialog, "Cannot display null dialog");
        // Both listeners are set to null so that a callback already on the dialog no longer runs
        // from the dialog itself.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        dialogFragment.dialog = checkedDialog;
        if (cancelListener != null) {
            dialogFragment.cancelListener = cancelListener;
        }
        return dialogFragment;
    }

    @Override
    public void onCancel(DialogInterface di) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(di);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialog is an instance field set only by newInstance, so a fragment recreated through the
        // no-argument constructor reaches this branch.
        if (this.dialog == null) {
            setShowsDialog(false);
            if (this.fallbackDialog == null) {
                this.fallbackDialog = new AlertDialog.Builder((Context) Preconditions.f(getActivity())).create();
            }
            return this.fallbackDialog;
        }
        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
