package unnamed;

/**
 * What a tunnel probe established: whether it ran at all, whether a control endpoint answered
 * through the tunnel, whether that proves full access, and whether the Telegram data centres
 * answered. A failed probe has every flag false.
 */
public class ProbeOutcome {
    public final boolean attempted;
    public final boolean controlReached;
    public final boolean fullAccess;
    public final boolean telegramReached;
    /**
     * What a control probe may add about the far end (the endpoint answered, exit region and
     * operator, diagnostic detail); the tunnel probe through the local SOCKS endpoint reports
     * none of them, so they stay null there.
     */
    public Object endpoint;
    public Object region;
    public Object operator;
    public Object details;

    public ProbeOutcome(boolean attempted, boolean controlReached, boolean fullAccess, boolean telegramReached) {
        this.attempted = attempted;
        this.controlReached = controlReached;
        this.fullAccess = fullAccess;
        this.telegramReached = telegramReached;
    }

    /** True when the probe proves the tunnel serves this access level. */
    public final boolean reaches(AccessLevel level) {
        if (!attempted || level == null) {
            return false;
        }
        if (level == AccessLevel.FULL_ACCESS) {
            return controlReached && fullAccess;
        }
        return telegramReached || (controlReached && fullAccess);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ProbeOutcome that = (ProbeOutcome) other;
        return attempted == that.attempted && controlReached == that.controlReached && fullAccess == that.fullAccess
                && telegramReached == that.telegramReached;
    }

    @Override
    public int hashCode() {
        return (attempted ? 8 : 0) | (controlReached ? 4 : 0) | (fullAccess ? 2 : 0) | (telegramReached ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProbeOutcome(attempted=" + attempted + ", controlReached=" + controlReached + ", fullAccess="
                + fullAccess + ", telegramReached=" + telegramReached + ")";
    }
}
