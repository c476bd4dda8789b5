/*
 * One type that is both a SendEnd and a ReceiveEnd, adding nothing.
 */
package unnamed;

public interface ChannelPair extends SendEnd, ReceiveEnd {
}
