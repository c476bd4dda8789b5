/*
 * Resumption object for FloatSuspendTask.run: when resumed it records the incoming result, sets
 * the sign bit of label and calls run again with itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public final FloatSuspendTask flow;

    public FlowCollectContinuation(FloatSuspendTask flow, ContinuationBase completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.flow.run(null, 0.0F, null, this);
    }
}
