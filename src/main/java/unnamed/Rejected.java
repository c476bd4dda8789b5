/*
 * Policy decision holding the UrlPolicyError behind a rejection.
 */
package unnamed;

public final class Rejected implements PolicyDecision {
    public final UrlPolicyError reason;
    public Rejected(UrlPolicyError reason) { this.reason = reason; }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Rejected) {
                Rejected other = (Rejected) o;
                // Reasons compare by reference, so two Rejected values are equal only when they
                // hold the same reason object.
                if (reason == other.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null reason makes hashCode throw NullPointerException.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + reason + ")";
    }
}
