package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * One step of the wait for a usable (non-VPN) network before Google sign-in. On the UI thread: a
 * step of an abandoned chain (older generation, or no longer pending) does nothing; once a network
 * is usable the sign-in starts again; otherwise the next step is scheduled, up to MAX_ATTEMPTS
 * steps of 250 ms, after which the sign-in gives up with a message.
 */
public final class NetworkRestoreTask implements Runnable {
    public static final int MAX_ATTEMPTS = 40;

    public final MainActivity activity;
    public final long generation;
    public final int attempt;

    public NetworkRestoreTask(MainActivity activity, long generation, int attempt) {
        this.activity = activity;
        this.generation = generation;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                step();
            }
        });
    }

    public final void step() {
        MainActivity activity = this.activity;
        if (generation != activity.networkRestoreGeneration || !activity.networkRestorePending) {
            return;
        }
        if (activity.hasUsableNetwork()) {
            activity.networkRestorePending = false;
            activity.networkRestoreScheduled = false;
            activity.loginWithGoogle();
            return;
        }
        if (attempt + 1 < MAX_ATTEMPTS) {
            activity.scheduleNetworkRestore(attempt + 1, generation);
            return;
        }
        activity.networkRestorePending = false;
        activity.networkRestoreScheduled = false;
        activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null, null,
                null, "Не удалось восстановить сеть для входа Google. Попробуйте снова.", null, 24573));
    }
}
