package unnamed;

/**
 * The cancellation handle of one piece of background work (a job run, a TV access check, a
 * support request, a VPN service step). The work polls it, and whoever owns it calls cancel() (or
 * finish() / execute(), from a timeout) to stop it. The alias fields are this handle itself,
 * under the names the callers read.
 */
public class ScheduledTaskState extends CancelSignal {
    public final CancelSignal cancelSignal;
    public final CancelSignal signal;
    public final CancelSignal cancellation;
    public final CancelSignal profile;
    public final CancelSignal job;

    public ScheduledTaskState() {
        this.cancelSignal = this;
        this.signal = this;
        this.cancellation = this;
        this.profile = this;
        this.job = this;
    }

    /** A timeout ended the work: same as cancel(). */
    public final void finish() {
        cancel();
    }

    /** Runs as the timeout callback: same as cancel(). */
    public final void execute() {
        cancel();
    }
}
