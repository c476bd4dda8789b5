/*
 * A scoped coroutine that forwards results to a wrapped Channel. deliver sends the wrapped value
 * into the channel, and sendTo resumes the channel as a continuation with that wrapped value.
 * getOwner returns the channel as the parent frame only when it is a StackFrame.
 */
package unnamed;

public class DelegatingSubscriber extends CoroutineBase implements StackFrame {
    public final Channel delegate;

    public DelegatingSubscriber(Channel channel, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = channel;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final StackFrame getOwner() {
        Channel channel = this.delegate;
        return channel instanceof StackFrame ? (StackFrame) channel : null;
    }

    @Override
    public void sendTo(Object obj) {
        ComposeInternals.resumeWith(MapUtil.asMap(this.delegate), ComposeRenderer.wrap(obj));
    }

    @Override
    public void deliver(Object obj) {
        this.delegate.send(ComposeRenderer.wrap(obj));
    }
}
