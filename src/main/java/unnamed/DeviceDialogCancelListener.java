package unnamed;

import android.content.DialogInterface;

import ru.galbemex.app.MainActivity;

/**
 * The user left the device-limit dialog without choosing (back or Cancel): the device list is
 * closed and nothing is signed out. The screen keeps its message.
 */
public final class DeviceDialogCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public DeviceDialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.dismissDeviceDialog(null);
    }
}
