// Stand-in for kotlinx.coroutines.channels.SendChannel (scrambled name SendEnd).
package unnamed;

/** The sending side of a channel; ChannelPair joins it with the receiving side. */
public interface SendEnd {
}
