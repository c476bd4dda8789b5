// Stand-in for Play Core's pending service request (a Runnable carrying the caller's TaskCompletionSource), scrambled name PendingRequest.
package unnamed;

/** A request queued on a service connection; a failure of execute() fails its task. */
public abstract class PendingRequest implements Runnable {
    /** The caller's task; null when nobody waits for the result. */
    public final TaskCompletion task;
    /**
     * The waiter of the request in ObjectWrapper's default type (a list of awaiting requests that
     * cancelAll resumes and cancelRequests cancels).
     */
    public RequestContinuation continuation;

    public PendingRequest() {
        this(null);
    }

    public PendingRequest(TaskCompletion task) {
        this.task = task;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (task != null) {
                task.setError(e);
            }
        }
    }
}
