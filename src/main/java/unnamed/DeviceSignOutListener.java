package unnamed;

import android.view.View;

import ru.galbemex.app.MainActivity;

/**
 * "Выйти" on one row of the device-limit dialog: signs that device out (auth/device-limit/revoke)
 * in the background. When the server confirms, the dialog closes and the waiting sign-in is
 * finished; update-required closes the dialog and asks for the update; any other answer keeps the
 * list open with an error.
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
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onResult(result);
                    }
                });
            }
            return Unit.INSTANCE;
        }

        public final void onResult(AuthResult result) {
            // A newer device-limit answer replaced this one in the meantime: nothing to do.
            if (activity.deviceLimitHandle != handle) {
                return;
            }
            if (result instanceof SuccessResult) {
                activity.dismissDeviceDialog(null);
                activity.setUiState(ScreenState.copy(activity.getUiState(), AuthState.ACTIVATING, true, null, null, null,
                        false, null, null, null, null, "Место освобождено. Завершаем вход…", null, 24572));
                activity.runOperation(new MainActivityCallback(activity, 0));
            } else if (result.equals(UpdateRequiredState.INSTANCE)) {
                activity.dismissDeviceDialog(null);
                activity.notifyUpdateRequired();
                activity.setUiState(activity.errorState("Для управления устройствами требуется обновление приложения."));
            } else {
                activity.setUiState(activity.errorState(
                        "Не удалось выйти на выбранном устройстве. Проверьте интернет и повторите."));
                activity.showDeviceLimitDialog();
            }
        }
    }
}
