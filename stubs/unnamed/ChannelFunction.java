// Stand-in for kotlinx.coroutines.flow.FlowCollector (scrambled name ChannelFunction).
package unnamed;

/**
 * Takes one value and the caller's continuation (emit). Implementors name the continuation
 * parameter Channel or Continuation; each overrides one form and the other hands on to it.
 */
public interface ChannelFunction {
    default Object invoke(Object value, Channel channel) {
        if (channel == null || channel instanceof Continuation) {
            return invoke(value, (Continuation) channel);
        }
        return invoke(value, new Continuation() {
            @Override
            public ExecutionContext open() {
                return channel.open();
            }

            @Override
            public void send(Object result) {
                channel.send(result);
            }
        });
    }

    default Object invoke(Object value, Continuation continuation) {
        return invoke(value, (Channel) continuation);
    }
}
