// Stand-in for sing-box libbox ConnectionEvent (not served here).
package io.nekohasekai.libbox;

/** A connection opened (type 0), updated with traffic (type 1) or closed (type 2). */
public final class ConnectionEvent {
    private final long type;
    private final String id;
    private final Connection connection;
    private final long uplinkDelta;
    private final long downlinkDelta;

    ConnectionEvent(long type, String id, Connection connection, long uplinkDelta, long downlinkDelta) {
        this.type = type;
        this.id = id;
        this.connection = connection;
        this.uplinkDelta = uplinkDelta;
        this.downlinkDelta = downlinkDelta;
    }

    public long getType() {
        return type;
    }

    public String getID() {
        return id;
    }

    public Connection getConnection() {
        return connection;
    }

    public long getUplinkDelta() {
        return uplinkDelta;
    }

    public long getDownlinkDelta() {
        return downlinkDelta;
    }
}
