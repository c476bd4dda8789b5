// Stand-in for the owner of a kotlinx Channel that DispatchingAction case 13 sends SignalChannelHolders into (scrambled name EventQueue; library not identified).
package unnamed;

/** Holds the channel its events go through. */
public final class EventQueue {
    public final cl channel;

    public EventQueue(cl channel) {
        this.channel = channel;
    }
}
