/*
 * Resumes a delegate continuation while managing thread-context state around the call. A context
 * and state saved by storeContext live in a per-thread ThreadLocal. deliver ends that saved
 * section first, then prepares the delegate's context, resumes the delegate, and ends the
 * delegate's section unless a nested instance still holds it. wasThreadLocalCleared both reports
 * on and empties this thread's slot.
 */
package unnamed;

public final class ThreadLocalContextCoroutine extends DelegatingSubscriber {
    public final ThreadLocal contextHolder;
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContextCoroutine(CoroutineContext context, ContinuationBase continuation) {
        // UndispatchedKey is added only if the context lacks it, so the context passed to the
        // superclass always contains that key.
        super(continuation, context.get(UndispatchedKey.INSTANCE) == null ? context.plus(UndispatchedKey.INSTANCE) : context);
        this.contextHolder = new ThreadLocal();
        // When the continuation's interceptor is not an ItemProviderBase, the context is set up,
        // ended at once, and the pair is saved for deliver.
        if (!(continuation.context().get(AlignmentKeys.INTERCEPTOR_KEY) instanceof ItemProviderBase)) {
            Object state = ThreadContextUtils.handleResultValue(context, null);
            ThreadContextUtils.endTraceSection(context, state);
            storeContext(context, state);
        }
    }

    public final boolean wasThreadLocalCleared() {
        // Returns false only when storeContext was called and this thread's slot has since been
        // emptied; the slot is removed in both cases.
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    /** wasThreadLocalCleared under the name ComposeInternals calls (UndispatchedCoroutine.clearThreadContext). */
    public final boolean clearThreadContext() {
        return wasThreadLocalCleared();
    }

    public final void storeContext(ExecutionContext context, Object state) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new ValuePair(context, state));
    }

    @Override
    public final void deliver(Object value) {
        if (this.threadLocalIsSet) {
            ValuePair pair = (ValuePair) this.contextHolder.get();
            if (pair != null) {
                ThreadContextUtils.endTraceSection((ExecutionContext) pair.first, pair.second);
            }
            this.contextHolder.remove();
        }
        Object result = ResourceUtils.unwrapResult(value);
        Resumable delegate = this.delegate;
        ExecutionContext delegateContext = delegate.context();
        ThreadLocalContextCoroutine undispatched = null;
        Object state = ThreadContextUtils.handleResultValue(delegateContext, null);
        if (state != ThreadContextUtils.EMPTY_STATE) {
            undispatched = ComposeInternals.attachThreadLocal(delegate, delegateContext, state);
        }
        try {
            this.delegate.resume(result);
        } catch (Throwable th) {
            // On failure, the delegate's section is ended unless attachThreadLocal returned an
            // instance whose wasThreadLocalCleared reports false; the throwable is then rethrown.
            if (undispatched == null || undispatched.wasThreadLocalCleared()) {
                ThreadContextUtils.endTraceSection(delegateContext, state);
            }
            throw th;
        }
        // The same rule applies after a normal resume: a nested instance reporting false keeps the
        // section open.
        if (undispatched != null && !undispatched.wasThreadLocalCleared()) {
            return;
        }
        ThreadContextUtils.endTraceSection(delegateContext, state);
    }
}
