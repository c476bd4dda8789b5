/*
 * Continuation object that, when resumed, stores the result, sets the sign bit of flags and calls
 * ErrorMapping.process again with itself as the continuation and null for the other arguments.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase
{
	public EventSink emitter;
	public ValueCollector collector;
	public ValueStream flow;
	public int flags;
	public Object input;

	public SuspendCallContinuation(ContinuationHandle cont)
	{
		super(cont);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.input = result;
		flags |= Integer.MIN_VALUE;
		return ErrorMapping.process(null, null, null, null, this);
	}
}
