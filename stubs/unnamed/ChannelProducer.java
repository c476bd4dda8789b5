// Stand-in for kotlinx.coroutines.channels.ProducerScope (scrambled name ChannelProducer).
package unnamed;

/** A producer's scope: the channel it sends into. */
public interface ChannelProducer extends ValueChannel {
}
