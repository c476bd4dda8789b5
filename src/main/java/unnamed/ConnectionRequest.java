package unnamed;

/**
 * The VPN service established the tunnel interface for a prepared session and asks the
 * coordinator to accept it for the current start.
 */
public final class ConnectionRequest {
    public final Object first;
    public final Object second;

    public ConnectionRequest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
