// Stand-in for com.google.android.gms.tasks.Task as AvailabilityReporter reads it (scrambled name
// TaskHandle): the task of Task.java plus its cancelled flag.
package unnamed;

/** A task; cancelled stays false, as the stand-in tasks are never cancelled. */
public class TaskHandle extends Task {
    /** isCanceled. */
    public volatile boolean cancelled;
}
