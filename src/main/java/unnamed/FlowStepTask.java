package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * UI-thread steps of the sign-in polls (ActivityJob), handed to DispatchTask of the same kind:
 * 1: an Apple sign-in request answered with a device limit (payload ParsedKey): DispatchTask 1
 *    opens the device-limit choice with an Apple handle, so signing a device out resumes Apple.
 * 2: the Telegram poll ended: DispatchTask 2, MainActivity.handleAuthToken (payload the AuthToken).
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
        Object payload = this.kind == 1 ? new DeviceLimitReached(((ParsedKey) this.payload).code) : this.payload;
        new DispatchTask(this.generation, this.activity, payload, this.kind).run();
    }
}
