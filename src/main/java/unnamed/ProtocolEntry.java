package unnamed;

/** A tunnel client as ProfileParser rebuilds it from a parsed profile: a {@link ClientConfig}. */
public class ProtocolEntry extends ClientConfig {
    public ProtocolEntry(String server, int port, String serverName, char[] uuid, char[] publicKey, char[] shortId,
            ProtocolVersion version, Long expiresAt) {
        super(server, port, serverName, uuid, publicKey, shortId, version, expiresAt);
    }

    public ProtocolEntry(String server, int port, String serverName, char[] uuid, char[] publicKey, char[] shortId,
            ProtocolVersion version) {
        super(server, port, serverName, uuid, publicKey, shortId, version);
    }
}
