package unnamed;

/** No usable profile for now, with the reason; state holds the same reason. Equal by reason. */
public final class LimitedAccessStatus implements AccessStatus {
    public final LimitedAccessReason reason;
    public final LimitedAccessReason state;

    public LimitedAccessStatus(LimitedAccessReason reason) {
        this.reason = reason;
        this.state = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LimitedAccessStatus && ((LimitedAccessStatus) other).reason == this.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "LimitedAccessStatus(reason=" + this.reason + ')';
    }
}
