/*
 * Continuation for a SuspendFunctionOwner: on resume it records the result, sets the high bit of
 * suspendFlags and re-enters owner.execute with itself as the continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase
{
	public final SuspendFunctionOwner owner;
	public FrameHolder frame;
	public ContinuationState state;
	public int suspendFlags;
	public Object result;

	public SuspendResultContinuation(SuspendFunctionOwner owner, ContinuationBase cont)
	{
		super(cont);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		suspendFlags |= Integer.MIN_VALUE;
		return owner.execute(null, this);
	}
}
