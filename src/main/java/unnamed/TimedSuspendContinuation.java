/*
 * Continuation for a DelayHelper that, on resume, stores the result, sets the top bit of flags and
 * calls owner.await again with 0L and null.
 */
package unnamed;

public final class TimedSuspendContinuation extends ContinuationBase
{
	public final DelayHelper owner;
	public int flags;
	public long timeoutMillis;
	public Object input;

	public TimedSuspendContinuation(DelayHelper owner, ContinuationBase cont)
	{
		super(cont);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.input = result;
		flags |= Integer.MIN_VALUE;
		return owner.await(0L, null, this);
	}
}
