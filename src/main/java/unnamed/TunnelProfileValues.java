package unnamed;

import java.util.Arrays;

public final class TunnelProfileValues implements AutoCloseable {

    public final RoutingPolicy routingPolicy;
    public final long profileVersion;
    public final long createdAt;
    public final ProfileKind kind;
    public final AccessLevel accessLevel;
    public final ClientConfig metadata;
    public final ClientConfig payload;
    public final byte[] keyMaterial;
    /** The primary client (payload) as ProfileParser reads it. */
    public final ProtocolEntry entry;
    /** The primary client under the names the tunnel profile reads it by. */
    public final ClientConfig resource;
    public final ClientConfig client;
    /** The same values under the names the config builder reads them by. */
    public final ClientConfig foreignClient;
    public final ProfileKind profileKind;
    /** The primary client's server address and port (RouteWarmupRequester's route warmup). */
    public final ServerAddress server;
    /** The signed profile's validity window (issued_at_ms, expires_at_ms); 0 when not given. */
    public long issuedAt;
    public long expiresAt;

    /** As below, with the validity window of the signed profile the values came from. */
    public TunnelProfileValues(long profileVersion, long createdAt, ProfileKind kind, AccessLevel accessLevel, ClientConfig payload, ClientConfig metadata, RoutingPolicy routingPolicy, byte[] keyMaterial, long issuedAt, long expiresAt) {
        this(profileVersion, createdAt, kind, accessLevel, payload, metadata, routingPolicy, keyMaterial);
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }

    public TunnelProfileValues(long profileVersion, long createdAt, ProfileKind kind, AccessLevel accessLevel, ClientConfig payload, ClientConfig metadata, RoutingPolicy routingPolicy, byte[] keyMaterial) {
        this.profileVersion = profileVersion;
        this.createdAt = createdAt;
        this.kind = kind;
        this.accessLevel = accessLevel;
        this.payload = payload;
        this.resource = payload;
        this.client = payload;
        this.entry = payload instanceof ProtocolEntry ? (ProtocolEntry) payload : null;
        this.metadata = metadata;
        this.foreignClient = metadata;
        this.profileKind = kind;
        this.routingPolicy = routingPolicy;
        // The key is copied, so zeroing it on close does not touch the caller's array.
        this.keyMaterial = Arrays.copyOf(keyMaterial, keyMaterial.length);
        this.server = payload != null ? new ServerAddress(payload.server, payload.port) : null;
    }

    @Override
    public final void close() {
        byte[] keyMaterial = this.keyMaterial;
        ClientConfig metadata = this.metadata;
        // The payload is closed first. The finally block still closes metadata and zeroes the key
        // if that close throws.
        try {
            if (this.payload != null) {
                this.payload.close();
            }
        } finally {
            if (metadata != null) {
                metadata.close();
            }
            Arrays.fill(keyMaterial, 0, keyMaterial.length, (byte) 0);
        }
    }

    @Override
    public final String toString() {
        // Only the version and kind are printed; metadata and key material never appear.
        return "ValidatedTunnelProfile(profileVersion=" + this.profileVersion + ", kind=" + this.kind + ", payload=redacted)";
    }
}
