// Stand-in for kotlinx.coroutines.flow.FlowCollector (scrambled name ValueCollector).
package unnamed;

/** FlowCollector under the name a collecting continuation keeps it by; see ChannelFunction. */
public interface ValueCollector extends ChannelFunction {
}
