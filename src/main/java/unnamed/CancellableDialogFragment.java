/*
 * Dialog fragment that forwards cancellation to an optional listener and supplies either a preset
 * dialog or an empty AlertDialog that is built lazily and cached.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Dialog fragment that can be cancelled
 */
public class CancellableDialogFragment extends DialogFragment {
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;
    public AlertDialog alertDialog;

    public CancellableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling with no listener set does nothing.
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // A preset dialog wins; otherwise the fragment stops showing the dialog itself, builds the
        // AlertDialog once from the host activity and returns the cached one afterwards.
        if (dialog == null) {
            setShowsDialog(false);
            if (alertDialog == null) {
                Activity activity = getActivity();
                ErrorMapping.checkNotNull(activity);
                AlertDialog alertDialog2 = new AlertDialog.Builder(activity).create();
                this.alertDialog = alertDialog2;
                return alertDialog2;
            }
            return alertDialog;
        }
        return dialog;
    }

    public CancellableDialogFragment(int ignored) {}
}
