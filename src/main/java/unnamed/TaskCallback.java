package unnamed;

/**
 * Background work handed to a worker together with its cancellation handle (TaskRunnable kind 3
 * runs a WorkItem this way): onComplete runs the work with that handle.
 */
public interface TaskCallback extends ActivityLog {
    default Object onComplete(Object job) {
        return invoke(job);
    }
}
