// Stand-in for kotlinx.coroutines.flow.internal.StackFrameContinuation (scrambled name ScopedContinuation).
package unnamed;

/**
 * The continuation handed to a block run in another context (withContextUndispatched): its context
 * is the given one; resuming resumes the completion; its caller frame is the completion's.
 */
public final class ScopedContinuation implements Channel, StackFrame {
    private final Channel completion;
    private final CoroutineContext context;

    public ScopedContinuation(Channel completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public ExecutionContext open() {
        return context;
    }

    @Override
    public void send(Object value) {
        completion.send(value);
    }

    @Override
    public StackFrame getOwner() {
        return completion instanceof StackFrame ? (StackFrame) completion : null;
    }
}
