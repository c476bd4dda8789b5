// Stand-in for Play Core's queued-request step of the service connection manager (the Runnable it
// posts to its handler for each request; reached through SwitchRunnable kind 4).
package unnamed;

/**
 * Runs one pending request on the dispatcher's queue. The real step first binds the remote service
 * when it is not bound; the RequestDispatcher stand-in has no service to bind, so the request runs
 * directly (its own run() fails its task if execute() throws).
 */
public final class QueuedServiceRequest implements Runnable {
    public final PendingRequest request;
    public final RequestDispatcher dispatcher;

    public QueuedServiceRequest(PendingRequest request, RequestDispatcher dispatcher) {
        this.request = request;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        this.request.run();
    }
}
