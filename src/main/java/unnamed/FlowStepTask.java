package unnamed;

import java.io.Closeable;
import java.io.IOException;

import ru.galbemex.app.MainActivity;

/**
 * UI-thread steps of the sign-in polls (ActivityJob), chosen by kind:
 * 1: an Apple sign-in request answered with a device limit (payload ParsedKey). A poll of an older
 *    Apple generation only closes the code; the current one ends the Apple login as its other
 *    outcomes do and opens the device-limit choice, as handleLoginResult does for activation.
 * 2: the Telegram poll ended: MainActivity.finishTelegramPoll (payload the AuthToken).
 */
public final class FlowStepTask implements Runnable {
    public final MainActivity activity;
    public final long generation;
    public final Object payload;
    public final int kind;

    public FlowStepTask(long generation, MainActivity activity, Object payload, int kind) {
        this.activity = activity;
        this.generation = generation;
        this.payload = payload;
        this.kind = kind;
    }

    public FlowStepTask(MainActivity activity, long generation, AuthToken token, int kind) {
        this(generation, activity, token, kind);
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        if (this.kind == 2) {
            MainActivity.finishTelegramPoll(this.generation, (AuthToken) this.payload, activity);
            return;
        }
        if (this.kind != 1) {
            throw new IllegalStateException("No step of kind " + this.kind);
        }
        ActivationCode code = ((ParsedKey) this.payload).code;
        try {
            if (this.generation != activity.appleGeneration) {
                code.close();
                return;
            }
            AppleLoginToken login = activity.appleLogin;
            if (login != null) {
                login.close();
            }
            activity.appleLogin = null;
            activity.appleLoginPolling = false;
            activity.appleLoginStarting = false;
            // Only one DeviceLimitHandle is kept; the previous one is closed before it is replaced.
            Closeable previous = activity.deviceLimitHandle;
            if (previous != null) {
                previous.close();
            }
            activity.deviceLimitHandle = new DeviceLimitSession(code);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        activity.setUiState(new ScreenState(AuthState.SIGNED_OUT, null, null,
                "Лимит устройств заполнен. Выберите устройство, на котором нужно выйти.",
                24574));
        activity.showDeviceLimitDialog();
    }
}
