package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * Runs one background job of MainActivity on a worker thread with its cancel token. kind tells the
 * slot the token came from: 0 the operation job, 1 the provider login slot, 2 the Telegram slot.
 * When the job ends, its token leaves its slot unless a newer job has already taken the slot.
 */
public final class JobRunnable implements Runnable {
    public final CancelToken token;
    public final ActivityLog job;
    public final MainActivity activity;
    public final int kind;

    public JobRunnable(CancelToken token, ActivityLog job, MainActivity activity, int kind) {
        this.token = token;
        this.job = job;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // A job cancelled before it started does not run at all.
            if (!token.isCancelled()) {
                job.invoke(token);
            }
        } finally {
            switch (kind) {
                case 1:
                    activity.providerJobSlot.clear(token);
                    break;
                case 2:
                    activity.telegramJobSlot.clear(token);
                    break;
                default:
                    break;
            }
        }
    }
}
