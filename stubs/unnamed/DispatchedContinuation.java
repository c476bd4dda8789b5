// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (scrambled name DispatchedContinuation).
package unnamed;

/**
 * A continuation resumed through its context's dispatcher: resuming stores the result and hands
 * this task to the dispatcher, whose thread then resumes the wrapped continuation (a stored
 * CompletedFailure resumes it with the failure). When no dispatch is needed it resumes in place.
 */
public final class DispatchedContinuation extends PendingTask implements Channel {
    public final CoroutineDispatcher dispatcher;
    public final ContinuationBase continuation;
    public Object result;
    /** The thread-context token for the context (no thread-context elements here: 0). */
    public Object savedState = Integer.valueOf(0);

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationBase continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public ExecutionContext open() {
        return continuation.getContext();
    }

    @Override
    public void send(Object value) {
        resumeWith(value);
    }

    @Override
    public Object resumeWith(Object value) {
        CoroutineContext context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            Throwable failure = value instanceof jy1 ? ((jy1) value).f : null;
            this.result = failure == null ? value : new CompletedFailure(failure, false);
            this.resumeMode = 0;
            dispatcher.dispatch(context, this);
        } else {
            continuation.resumeWith(value);
        }
        return null;
    }

    public void resumeWithException(Throwable exception) {
        resumeWith(new jy1(exception));
    }

    @Override
    public void run() {
        Object state = this.result;
        this.result = null;
        if (state instanceof CompletedFailure) {
            continuation.resumeWith(new jy1(((CompletedFailure) state).cause));
        } else {
            continuation.resumeWith(state);
        }
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + ']';
    }
}
