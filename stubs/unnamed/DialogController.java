// Stand-in for androidx.fragment.app.DialogFragment (scrambled name DialogController; r30 is the
// same class as another file names it, with its own field names).
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogController extends gf0 implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public Dialog dialog;
    /** mShowsDialog: the fragment shows its content in a dialog. */
    public boolean showsDialog = true;
    /** The dialog's dismiss listener: forwards to onDismiss. */
    public final DialogInterface.OnDismissListener onDismissListener = this;

    /** Called when the dialog is cancelled; nothing by default. */
    @Override
    public void onCancel(DialogInterface dialog) {
    }

    /** Called when the dialog is dismissed; nothing by default. */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
