package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * Ends the sign-out on the UI thread (posted by SwitchRunnable 16): the local data counts as
 * cleared only when every credential store was wiped and the profile check after it passed
 * (ready); MainActivity.onSignOutResult then signs out or asks to try again.
 */
public final class ProfileCheckResult implements Runnable {
    public final MainActivity activity;
    public final ProfileCheckCallback callback;
    public final boolean ready;

    public ProfileCheckResult(MainActivity activity, ProfileCheckCallback callback, boolean ready) {
        this.activity = activity;
        this.callback = callback;
        this.ready = ready;
    }

    @Override
    public final void run() {
        this.activity.onSignOutResult(this.ready && this.callback.allDone);
    }
}
