/*
 * Continuation of a suspended SuspendBody call: invokeSuspend saves the result and flags label
 * before re-entering owner.run with itself.
 */
package unnamed;

public final class SuspendBodyContinuation extends ContinuationBase {

    public final SuspendBody owner;
    public ExecutionContext context;
    public Object result;
    public int label;

    public SuspendBodyContinuation(SuspendBody owner, Channel channel) {
        super(channel);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // run reads result and label back from this continuation.
        return owner.run(null, this);
    }
}
