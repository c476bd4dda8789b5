package unnamed;

/**
 * A listener registered in ProfileMutationBus.listeners; callback receives each dispatched event.
 */
public final class ListenerEntry {
    public final ug0 callback;

    public ListenerEntry(ug0 callback) {
        this.callback = callback;
    }
}
