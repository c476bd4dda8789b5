/*
 * Resumes the owner's suspending execute: invokeSuspend stores the resumed value, sets the sign
 * bit of flags, and calls execute with two zero longs and itself.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public final SuspendingSource owner;
    public Object input;
    public int flags;

    public long startedAt;

    public long elapsed;

    public ResumableCall(SuspendingSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, this);
    }
}
