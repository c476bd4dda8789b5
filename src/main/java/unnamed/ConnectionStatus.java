package unnamed;

import java.util.Objects;

/**
 * One immutable view of the connection coordinator: the state, whether a session is present, the
 * provisioned profile (id and access level), the tunnel proof once connected, and whether the
 * tunnel interface has been established for the current start. The main screen reads it under
 * this name; everything else uses {@link ConnectionSnapshot}, which is what the coordinator
 * hands out.
 */
public class ConnectionStatus {
    public final ConnectionState state;
    /** A stored session is present (signed in). */
    public final boolean authorized;
    /** Id (version) of the provisioned profile, or null when none is known. */
    public final Long profileId;
    public final AccessLevel accessLevel;
    /** Proof reported by the engine when the start was confirmed, or null. */
    public final Object tunnel;
    /** The tunnel interface was established for the current start. */
    public final boolean tunnelEstablished;

    // Names the main screen uses for the same values.
    public final boolean enabled;
    public final boolean reconnectSuggested;

    public ConnectionStatus(ConnectionState state, boolean authorized, Long profileId, AccessLevel accessLevel, Object tunnel, boolean tunnelEstablished) {
        this.state = state;
        this.authorized = authorized;
        this.profileId = profileId;
        this.accessLevel = accessLevel;
        this.tunnel = tunnel;
        this.tunnelEstablished = tunnelEstablished;
        this.enabled = authorized;
        this.reconnectSuggested = tunnelEstablished;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus that = (ConnectionStatus) other;
        return state == that.state && authorized == that.authorized && Objects.equals(profileId, that.profileId)
                && accessLevel == that.accessLevel && Objects.equals(tunnel, that.tunnel)
                && tunnelEstablished == that.tunnelEstablished;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, authorized, profileId, accessLevel, tunnel, tunnelEstablished);
    }

    @Override
    public String toString() {
        return "ConnectionSnapshot(state=" + state + ", authorized=" + authorized + ", profileId=" + profileId
                + ", accessLevel=" + accessLevel + ", tunnel=" + tunnel + ", tunnelEstablished=" + tunnelEstablished + ')';
    }
}
