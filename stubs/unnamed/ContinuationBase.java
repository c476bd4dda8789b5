// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (scrambled name ContinuationBase).
package unnamed;

/**
 * The continuation of a suspend function's state machine, under the descriptive names:
 * invokeSuspend runs the next step; resuming (send, resumeWith, g) runs the steps as nw does.
 * It is a Channel and an mw, so it can complete callers of either kind; a completion given as a
 * plain Channel is resumed through its send.
 */
public abstract class ContinuationBase extends nw implements Continuation, ContinuationHandle, CoroutineStep, ContinuationRef,
        SuspendedCaller, ResumeHandle, CompletionHandle, StackFrame {

    public ContinuationBase(ContinuationBase completion) {
        super(completion);
    }

    public ContinuationBase(mw completion) {
        super(completion);
    }

    public ContinuationBase(Channel completion) {
        super(asMw(completion));
    }

    private static mw asMw(Channel channel) {
        if (channel == null || channel instanceof mw) {
            return (mw) channel;
        }
        return new mw() {
            @Override
            public kx e() {
                return (kx) channel.open();
            }

            @Override
            public void g(Object result) {
                channel.send(result);
            }

            @Override
            public String toString() {
                return channel.toString();
            }
        };
    }

    /**
     * Runs the next step with the result of the last one, or returns ux.COROUTINE_SUSPENDED.
     * Most state machines override this; one (SuspendTaskContinuation) names its step resumeWith
     * instead, and each form hands on to the other.
     */
    public Object invokeSuspend(Object result) {
        return resumeWith(result);
    }

    @Override
    public final Object p(Object result) {
        return invokeSuspend(result);
    }

    /** The context, taken from the completion. */
    public CoroutineContext getContext() {
        return (CoroutineContext) e();
    }

    public final CoroutineContext context() {
        return getContext();
    }

    @Override
    public final ExecutionContext open() {
        return getContext();
    }

    @Override
    public final void send(Object result) {
        g(result);
    }

    /** The caller's frame: the completion, when it is a frame. */
    @Override
    public StackFrame getOwner() {
        mw completion = completionOf();
        return completion instanceof StackFrame ? (StackFrame) completion : null;
    }

    /** Resumes with the result (see invokeSuspend for the one class that overrides it). */
    public Object resumeWith(Object result) {
        g(result);
        return null;
    }
}
