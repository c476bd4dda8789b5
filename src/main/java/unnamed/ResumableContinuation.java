/*
 * A continuation frame for a suspend call in SuspendOwner. p stores the value it resumes with,
 * sets the top bit of label while keeping its lower bits, and calls owner.resume again with null
 * and this frame, returning what resume returns.
 */
package unnamed;

public final class ResumableContinuation extends nw {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumableContinuation(SuspendOwner suspendOwner, mw continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets resume read the stored result and label back.
        return this.owner.resume(null, this);
    }
}
