package unnamed;

/** The profile the server offered was refused on this device; reason says why. */
public final class RejectedResult implements AccessStatus {
    public final String reason;

    public RejectedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RejectedResult && ((RejectedResult) other).reason.equals(this.reason));
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "RejectedResult(reason=" + this.reason + ')';
    }
}
