package unnamed;

/** Told of every change of the connection coordinator's snapshot. */
public interface TunnelListener {
    void onStateChanged(ConnectionSnapshot snapshot);
}
