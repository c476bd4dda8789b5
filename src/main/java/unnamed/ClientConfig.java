package unnamed;

import java.util.Arrays;
import java.util.Set;

/**
 * One REALITY tunnel client of a profile (primary, backup or signed pool entry): the server
 * address and port, the TLS server name, the secrets (user id, public key, short id; copies handed
 * out, wiped on close), the protocol version and, for pool entries, when it expires.
 * The readers use several names for the same values: tag/server = the address, host = the server
 * name, secret()/copyPublicKey() = the public key, extra()/copyShortId() = the short id.
 */
public class ClientConfig implements AutoCloseable, CloseableResource {
    public final String tag;
    public final String server;
    public final int port;
    public final String host;
    public final String serverName;
    public final ProtocolVersion version;
    public final ProtocolVersion protocolVersion;
    /** Epoch millis after which the entry may not be used; null when it does not expire. */
    public final Long expiresAt;
    /** The Google sign-in client settings role of this name (SignInServiceClient); unused by tunnel clients. */
    public Set scopes;
    private final char[] uuid;
    private final char[] publicKey;
    private final char[] shortId;

    public ClientConfig(String server, int port, String serverName, char[] uuid, char[] publicKey, char[] shortId,
            ProtocolVersion version, Long expiresAt) {
        this.tag = server;
        this.server = server;
        this.port = port;
        this.host = serverName;
        this.serverName = serverName;
        this.uuid = Arrays.copyOf(uuid, uuid.length);
        this.publicKey = Arrays.copyOf(publicKey, publicKey.length);
        this.shortId = Arrays.copyOf(shortId, shortId.length);
        this.version = version;
        this.protocolVersion = version;
        this.expiresAt = expiresAt;
    }

    public ClientConfig(String server, int port, String serverName, char[] uuid, char[] publicKey, char[] shortId,
            ProtocolVersion version) {
        this(server, port, serverName, uuid, publicKey, shortId, version, null);
    }

    /** What tells two clients apart: address, port and server name. */
    public final String id() {
        return this.server + ":" + this.port + "/" + this.serverName;
    }

    /** id(), as the engine tracks the selected client by it. */
    public final String tag() {
        return id();
    }

    public final char[] uuid() {
        return Arrays.copyOf(this.uuid, this.uuid.length);
    }

    public final char[] secret() {
        return Arrays.copyOf(this.publicKey, this.publicKey.length);
    }

    public final char[] extra() {
        return Arrays.copyOf(this.shortId, this.shortId.length);
    }

    public final char[] copyUuid() {
        return uuid();
    }

    public final char[] copyPublicKey() {
        return secret();
    }

    public final char[] copyShortId() {
        return extra();
    }

    /** Usable at the given time: not closed and, for an expiring entry, before its expiry. */
    public final boolean isValidAt(long epochMillis) {
        if (this.expiresAt != null && epochMillis >= this.expiresAt.longValue()) {
            return false;
        }
        for (char c : this.uuid) {
            if (c != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void close() {
        Arrays.fill(this.uuid, '\u0000');
        Arrays.fill(this.publicKey, '\u0000');
        Arrays.fill(this.shortId, '\u0000');
    }

    @Override
    public final String toString() {
        return "ClientConfig(server=" + server + ", port=" + port + ", serverName=" + serverName + ", version=" + version
                + ", expiresAt=" + expiresAt + ", secrets=redacted)";
    }
}
