/*
 * Pairs a source with a channel created at construction; close sends one Unit into the channel as
 * a signal rather than closing anything.
 */
package unnamed;

import kotlin.Unit;

public final class SignalChannelHolder implements unnamed.CloseableResource {
    public final unnamed.gi2 source;
    public final unnamed.cl channel;

    public SignalChannelHolder(unnamed.gi2 source) {
        this.source = source;
        channel = unnamed.g31.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        channel.send(Unit.INSTANCE);
    }
}
