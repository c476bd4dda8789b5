package unnamed;

/** A tunnel client as ProfileValidator reads it from a profile's outbound: a {@link ClientConfig}. */
public final class TunnelEndpoint extends ProtocolEntry {
    public TunnelEndpoint(String server, int port, String serverName, char[] uuid, char[] publicKey, char[] shortId,
            ProtocolVersion version, Long expiresAt) {
        super(server, port, serverName, uuid, publicKey, shortId, version, expiresAt);
    }
}
