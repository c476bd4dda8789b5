/*
 * Continuation for one suspending call: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and calls callee.call again with null and itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendCallee callee;

    public ResumeContinuation3(SuspendCallee callee, mw continuation) {
        super(continuation);
        this.callee = callee;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.callee.call(null, this);
    }
}
