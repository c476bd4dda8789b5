package unnamed;

import android.content.DialogInterface;

import ru.galbemex.app.MainActivity;

/** Forgets the device-limit dialog once it is gone, unless a newer dialog has replaced it. */
public final class DeviceDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final DialogRef dialogRef;

    public DeviceDialogDismissListener(MainActivity activity, DialogRef dialogRef) {
        this.activity = activity;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (activity.deviceLimitDialog == dialogRef.dialog) {
            activity.deviceLimitDialog = null;
        }
    }
}
