package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Identity of the signed profile a running tunnel was started from: which profile and routes version,
 * for which access level, signed by whom and valid when. The VPN service holds one per running
 * tunnel (heartbeats report both versions; lease checks compare handles) and closes it
 * when the tunnel goes.
 */
public final class TunnelHandle implements AutoCloseable {
    public final AccessLevel accessLevel;
    /** Version of the signed profile (its profile_version). */
    public final long profileId;
    /** Version of the routing rules the tunnel runs (routes_version). */
    public final long revision;
    /** The profile version under the names other readers use. */
    public final long profileVersion;
    public final long generation;
    public final long issuedAt;
    public final long expiresAt;
    public final String signerKey;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public TunnelHandle(AccessLevel accessLevel, long profileId, long revision, long issuedAt, long expiresAt,
            String signerKey) {
        this.accessLevel = accessLevel;
        this.profileId = profileId;
        this.revision = revision;
        this.profileVersion = profileId;
        this.generation = profileId;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.signerKey = signerKey;
    }

    /** Same tunnel runtime: the same profile for the same access level (a lease may differ). */
    public final boolean hasSameRuntime(TunnelHandle other) {
        return other != null && profileId == other.profileId && accessLevel == other.accessLevel;
    }

    public final boolean isClosed() {
        return closed.get();
    }

    @Override
    public final void close() {
        closed.set(true);
    }

    @Override
    public final String toString() {
        return "TunnelHandle(accessLevel=" + accessLevel + ", profileId=" + profileId + ", revision=" + revision
                + ", expiresAt=" + expiresAt + ")";
    }
}
