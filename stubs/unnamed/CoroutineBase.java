// Stand-in for kotlinx.coroutines.AbstractCoroutine (scrambled name CoroutineBase).
package unnamed;

/**
 * A coroutine: a job that is also the continuation its body completes. Its context is the parent
 * context with itself as the job. Resuming it (send) ends the job, completed or cancelled by the
 * failure the result carries, and then hands the result to deliver. A job cancelled from outside
 * before it was resumed hands the failure to sendTo.
 */
public abstract class CoroutineBase extends JobHandle implements Channel {
    private final CoroutineContext context;
    private volatile boolean resumed;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(active);
        this.context = parentContext.plus(this);
    }

    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final ExecutionContext open() {
        return context;
    }

    @Override
    public final void send(Object result) {
        resumed = true;
        Throwable failure = result instanceof jy1 ? ((jy1) result).f : null;
        if (failure != null) {
            cancel(failure);
        } else {
            complete();
        }
        deliver(result);
    }

    @Override
    protected void onCompletion(Throwable reason) {
        if (!resumed && reason != null) {
            sendTo(new jy1(reason));
        }
    }

    /** afterResume: what a resumed coroutine does with its result; by default sendTo. */
    public void deliver(Object result) {
        sendTo(result);
    }

    /** afterCompletion: what the coroutine does with its final state; nothing by default. */
    public void sendTo(Object result) {
    }

    /** True for coroutines that only scope their caller's work (coroutineScope, withContext). */
    public boolean isScoped() {
        return false;
    }
}
