package unnamed;

import android.content.DialogInterface;

import ru.galbemex.app.MainActivity;

/**
 * The user left the device-limit dialog without choosing (back or Cancel): the sign-in waiting on
 * it is given up (its pending activation cleared, which ServiceLocator.openSession would otherwise
 * hold against any other code), the device list is closed and nothing is signed out. The screen
 * keeps its message.
 */
public final class DeviceDialogCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public DeviceDialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ActivationCodeManager manager = activity.getAppComponent().services.activation();
        for (Object pending : manager.store.load()) {
            if (pending instanceof Session) {
                manager.clearPending((Session) pending);
            }
        }
        activity.dismissDeviceDialog(null);
    }
}
