// Stand-in for Play Core's queued service request (zzu) as BinderConnection keeps it (scrambled name
// QueuedRequest; the request of PendingRequest).
package unnamed;

/** A request waiting for the service, with the caller's task. */
public abstract class QueuedRequest extends PendingRequest {
    protected QueuedRequest(TaskCompletion task) {
        super(task);
    }
}
