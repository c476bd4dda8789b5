/*
 * Continuation frame that stores the resumed value, sets the sign bit of label, re-enters owner.I
 * and always returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ResumeContinuation extends nw {

    public Object result;

    public int label;

    public final j6 owner;

    public ResumeContinuation(j6 p0, nw completion) {
        super(completion);
        this.owner = p0;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;

        this.label |= 0x80000000;
        this.owner.I(null, this);

        return ux.COROUTINE_SUSPENDED;
    }
}
