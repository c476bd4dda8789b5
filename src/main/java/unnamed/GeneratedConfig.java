package unnamed;

/** A sing-box configuration built from a signed profile, with the profile's validity window. */
public final class GeneratedConfig {
    public final long issuedAt;
    public final long expiresAt;
    public final String config;

    public GeneratedConfig(long issuedAt, long expiresAt, String config) {
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.config = config;
    }

    @Override
    public final String toString() {
        // The configuration holds credentials, so it is left out.
        return "GeneratedConfig(issuedAt=" + issuedAt + ", expiresAt=" + expiresAt + ", config=redacted)";
    }
}
