package unnamed;

/**
 * A profile's REALITY outbound as ProfileValidator read it (address, server name and short id
 * lower-cased), before it becomes a {@link TunnelEndpoint}.
 */
public final class OutboundConfig {
    public final String address;
    public final int port;
    public final String userId;
    public final String serverName;
    public final String publicKey;
    public final String shortId;
    public final ProtocolVersion protocolVersion;

    public OutboundConfig(String address, int port, String userId, String serverName, String publicKey, String shortId,
            ProtocolVersion protocolVersion) {
        this.address = address;
        this.port = port;
        this.userId = userId;
        this.serverName = serverName;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.protocolVersion = protocolVersion;
    }

    @Override
    public final String toString() {
        return "OutboundConfig(address=" + address + ", port=" + port + ", serverName=" + serverName
                + ", protocolVersion=" + protocolVersion + ", secrets=redacted)";
    }
}
