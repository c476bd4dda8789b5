package unnamed;

/**
 * Proof that the tunnel carries traffic: what the control probe through it reported (the endpoint
 * it reached, the exit region and operator, and details) for the running profile version and
 * access level.
 */
public final class ControlStatus {
    public final Object endpoint;
    public final Object region;
    public final Object operator;
    public final long profileVersion;
    public final AccessLevel accessLevel;
    public final Object details;

    public ControlStatus(Object endpoint, Object region, Object operator, long profileVersion,
            AccessLevel accessLevel, Object details) {
        this.endpoint = endpoint;
        this.region = region;
        this.operator = operator;
        this.profileVersion = profileVersion;
        this.accessLevel = accessLevel;
        this.details = details;
    }

    /** A proof counts only if it names the profile (version and access level) it was taken for. */
    public final boolean isValid() {
        return accessLevel != null && profileVersion > 0L;
    }

    @Override
    public final String toString() {
        return "ControlStatus(region=" + region + ", operator=" + operator + ", profileVersion=" + profileVersion
                + ", accessLevel=" + accessLevel + ")";
    }
}
