package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * Dialog click handlers: kind 1 runs the given action (the negative button of the VPN
 * disclosure); kind 2 records the chosen item of a single-choice list in the given IntRef and
 * enables the positive button, which stays disabled until something is chosen.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ChoiceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            ((xw1) target).f = which;
            if (dialog instanceof AlertDialog) {
                // -1 is BUTTON_POSITIVE.
                ((AlertDialog) dialog).getButton(-1).setEnabled(true);
            }
            return;
        }
        ((Function0) target).invoke();
    }
}
