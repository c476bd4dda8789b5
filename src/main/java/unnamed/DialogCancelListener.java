/*
 * Forwards a dialog cancel event to its DialogController, passing the controller's own current
 * dialog rather than the interface it received, and does nothing when the controller holds no
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogController owner;

    public DialogCancelListener(DialogController dialogController) {
        this.owner = dialogController;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogController dialogController = this.owner;
        Dialog dialog = dialogController.dialog;
        if (dialog != null) {
            dialogController.onCancel(dialog);
        }
    }
}
