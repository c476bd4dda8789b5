/*
 * The failure case of StatusOutcome: no usable public status, carrying its StatusFailure reason,
 * with equality and hash from that reason alone.
 */
package unnamed;

/** No usable public status, with the reason. */
public final class StatusUnavailable implements StatusOutcome {
    public final StatusFailure reason;

    public StatusUnavailable(StatusFailure reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        // StatusFailure values are enum constants, so == is enough to compare the reasons.
        return this == other || (other instanceof StatusUnavailable && reason == ((StatusUnavailable) other).reason);
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "StatusUnavailable(reason=" + reason + ')';
    }
}
