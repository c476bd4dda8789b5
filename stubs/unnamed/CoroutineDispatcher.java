// Stand-in for kotlinx.coroutines.CoroutineDispatcher (scrambled name CoroutineDispatcher).
package unnamed;

/** The context element that runs continuations' work: dispatch hands a task to its threads. */
public abstract class CoroutineDispatcher implements ContinuationInterceptor {
    public CoroutineDispatcher() {
    }

    /** Runs the block, on this dispatcher's threads, for a coroutine of the context. */
    public abstract void dispatch(ExecutionContext context, Runnable block);

    /** True unless the work may run in place; every dispatcher here dispatches. */
    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    @Override
    public final CoroutineKey getKey() {
        return ContinuationInterceptor.KEY;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
