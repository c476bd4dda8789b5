/*
 * Immutable value for the startup profile choice; equality and hashing use all four fields, so two
 * instances built from the same values compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * The access profile the main screen will connect with: its version, its expiry (null when
 * unknown), the access level it grants, and whether it came from the protected local cache.
 */
public final class ConnectionInfo implements StartupState {
    public final long version;
    public final Long expiresAt;
    public final AccessLevel accessLevel;
    public final boolean isProtected;

    public ConnectionInfo(long version, Long expiresAt, AccessLevel accessLevel, boolean isProtected) {
        this.version = version;
        this.expiresAt = expiresAt;
        this.accessLevel = accessLevel;
        this.isProtected = isProtected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo that = (ConnectionInfo) other;
        // expiresAt is a boxed Long, so Objects.equals makes two null expiries match and compares
        // values, not references; accessLevel is compared by identity.
        return this.version == that.version && Objects.equals(this.expiresAt, that.expiresAt)
                && this.accessLevel == that.accessLevel && this.isProtected == that.isProtected;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.version);
        // A null field adds 0, in line with equals; for example, version 5, no expiry, null level
        // and unprotected give ((5*31+0)*31+0)*31+0 = 148955.
        result = result * 31 + (this.expiresAt == null ? 0 : this.expiresAt.hashCode());
        result = result * 31 + (this.accessLevel == null ? 0 : this.accessLevel.hashCode());
        return result * 31 + (this.isProtected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ConnectionInfo(version=" + this.version + ", expiresAt=" + this.expiresAt
                + ", accessLevel=" + this.accessLevel + ", isProtected=" + this.isProtected + ")";
    }
}
