package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * Ends a Telegram sign-in poll with a message (ActivityJob: expiry or update required). Only the
 * current poll of the same request does anything: the Telegram login state is reset and the
 * message shown with loading off.
 */
public final class LoginErrorTask implements Runnable {
    public final MainActivity activity;
    public final long generation;
    public final AuthToken token;
    public final String message;

    public LoginErrorTask(MainActivity activity, long generation, AuthToken token, String message) {
        this.activity = activity;
        this.generation = generation;
        this.token = token;
        this.message = message;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        if (activity.telegramPollGeneration != this.generation) {
            return;
        }
        AuthToken current = activity.telegramRequest;
        if (!Checks.areEqual(current != null ? current.token : null, this.token.token)) {
            return;
        }
        activity.resetLoginState();
        activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null, null, null,
                this.message, null, 24573));
    }
}
