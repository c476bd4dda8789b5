package unnamed;

/** The engine proved that traffic passes through the established tunnel. */
public final class ConnectedEvent {
    public final Object proof;

    public ConnectedEvent(Object proof) {
        this.proof = proof;
    }
}
