package unnamed;

import android.view.View;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * "Выйти" on one row of the device-limit dialog: closes the dialog and signs that device out
 * (auth/device-limit/revoke) in the background; the answer goes to TaskRunnable 2, which finishes
 * the waiting sign-in the way it began (the Google PIN, the activation, or Apple again), asks for
 * the update, or shows the list again with an error.
 */
public final class DeviceSignOutListener implements View.OnClickListener {
    public final DialogRef dialogRef;
    public final MainActivity activity;
    public final MobileDeviceLimitDevice device;

    public DeviceSignOutListener(DialogRef dialogRef, MainActivity activity, MobileDeviceLimitDevice device) {
        this.dialogRef = dialogRef;
        this.activity = activity;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        DeviceLimitHandle handle = activity.deviceLimitHandle;
        if (handle == null) {
            return;
        }
        ((android.app.Dialog) dialogRef.dialog).dismiss();
        activity.setUiState(ScreenState.copy(activity.getUiState(), null, true, null, null, null, false, null, null, null,
                null, null, null, 32765));
        activity.runOperation(new SignOut(activity, handle, device.deviceId));
    }

    /** The background part: one revoke request, its result handed to the UI thread. */
    public static final class SignOut implements ActivityLog {
        public final MainActivity activity;
        public final DeviceLimitHandle handle;
        public final String deviceId;

        public SignOut(MainActivity activity, DeviceLimitHandle handle, String deviceId) {
            this.activity = activity;
            this.handle = handle;
            this.deviceId = deviceId;
        }

        @Override
        public final Object invoke(Object context) {
            CancelToken token = (CancelToken) context;
            AuthResult result = activity.getAppComponent().services.verifyConfirmation(handle.snapshot(), deviceId, token);
            if (!token.isCancelled()) {
                activity.runOnUiThread(new TaskRunnable(result, handle, activity, 2));
            }
            return Unit.INSTANCE;
        }
    }
}
