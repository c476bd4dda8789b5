/*
 * Adapts a ValueChannel's send to a suspending function: the COROUTINE_SUSPENDED marker is passed
 * back so the caller suspends, and any other result becomes Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendFlowAdapter implements ChannelFunction {
    public final ValueChannel delegate;

    public SuspendFlowAdapter(ChannelProducer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Object c = this.delegate.send(continuation, obj);
        return c == (CoroutineSingletons.COROUTINE_SUSPENDED) ? c : Unit.INSTANCE;
    }
}
