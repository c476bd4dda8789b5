/*
 * Continuation for a channel that re-enters ParcelHelper.findFirstMatch when it is resumed.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int stateBits;
    public Producer producer;
    public ChannelState channelState;
    public ResultHolder consumer;
    public Object input;

    public SuspendContinuation(Channel channel) {
        super(channel);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Stores the resumed value and sets the top bit of stateBits before re-entering with this
        // continuation; the other two arguments are null.
        this.input = o;
        this.stateBits |= Integer.MIN_VALUE;
        return ParcelHelper.findFirstMatch(null, null, this);
    }
}
