package unnamed;

/**
 * The cancellation handle of one piece of background work (a job run, a TV access check, a
 * support request, a VPN service step). The work polls its signal, and whoever owns the handle
 * calls cancel() (or finish() / execute(), from a timeout) to stop it. The signal is one object,
 * read under the names the callers use.
 */
public final class ScheduledTaskState {
    public final CancelSignal cancelSignal;
    public final CancelSignal signal;
    public final CancelSignal cancellation;
    public final CancelSignal profile;
    public final CancelSignal job;

    public ScheduledTaskState() {
        CancelSignal s = new CancelSignal();
        this.cancelSignal = s;
        this.signal = s;
        this.cancellation = s;
        this.profile = s;
        this.job = s;
    }

    /** Cancels the work; later calls do nothing. */
    public final void cancel() {
        this.cancelSignal.cancel();
    }

    /** A timeout ended the work: same as cancel(). */
    public final void finish() {
        cancel();
    }

    /** Runs as the timeout callback: same as cancel(). */
    public final void execute() {
        cancel();
    }

    public final boolean isCancelled() {
        return this.cancelSignal.isCancelled();
    }
}
