// Stand-in for kotlinx.coroutines.channels.ReceiveChannel (scrambled name ReceiveEnd).
package unnamed;

/** The receiving side of a channel; ChannelPair joins it with the sending side. */
public interface ReceiveEnd {
}
