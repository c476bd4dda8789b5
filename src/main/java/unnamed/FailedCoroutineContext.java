/*
 * Execution context that pairs a wrapped context with a failure; every context operation is
 * forwarded to the wrapped context.
 */
package unnamed;

public final class FailedCoroutineContext implements ExecutionContext {

    public final ExecutionContext context;
    public final Throwable failure;

    public FailedCoroutineContext(ExecutionContext context, Throwable failure) {
        this.context = context;
        this.failure = failure;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        // plus returns the wrapped context's result, so the combined context no longer carries
        // this wrapper or its failure.
        return this.context.plus(other);
    }

    @Override
    public CoroutineElement get(CoroutineKey key) {
        return context.get(key);
    }

    @Override
    public Object fold(TwoArgFunction operation, Object initial) {
        return context.fold(operation, initial);
    }

    @Override
    public ExecutionContext minusKey(CoroutineKey key) {
        return context.minusKey(key);
    }
}
