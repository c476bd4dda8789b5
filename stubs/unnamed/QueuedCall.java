// Stand-in for Play Core's queued service request (zzu) as ServiceConnectionRecord keeps it
// (scrambled name QueuedCall; the request of PendingRequest).
package unnamed;

/** A request waiting for the service; onError fails its task. */
public abstract class QueuedCall extends PendingRequest {
    protected QueuedCall(TaskCompletion task) {
        super(task);
    }

    public void onError(Exception e) {
        if (task != null) {
            task.setError(e);
        }
    }
}
