package unnamed;

import android.content.DialogInterface;

import ru.galbemex.app.MainActivity;

/**
 * Dialog button handlers of MainActivity. Kind 0 is Cancel of the device-limit dialog (target the
 * activity): same as cancelling the dialog. Kind 1 runs the given action (target a function of no
 * arguments), e.g. the negative button of the VPN disclosure.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                new DeviceDialogCancelListener((MainActivity) target).onCancel(dialog);
                return;
            default:
                ((kotlin.jvm.functions.Function0) target).invoke();
        }
    }
}
