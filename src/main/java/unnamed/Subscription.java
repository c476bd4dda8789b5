package unnamed;

/** A listener registration; close removes the listener. Closing twice does nothing. */
public final class Subscription implements EventSubscription {
    public final EventBus bus;
    public final TunnelListener listener;

    public Subscription(EventBus bus, TunnelListener listener) {
        this.bus = bus;
        this.listener = listener;
    }

    @Override
    public void close() {
        bus.listeners.remove(listener);
    }
}
