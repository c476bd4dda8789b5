/*
 * Pairs a reported Availability with its update time in epoch milliseconds, as a value that is
 * compared by both fields.
 */
package unnamed;

/** The service availability a status endpoint reported, and when it was updated (epoch ms). */
public final class StatusSnapshot {
    public final Availability availability;
    public final long timestampMillis;

    public StatusSnapshot(Availability availability, long timestampMillis) {
        this.availability = availability;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusSnapshot)) {
            return false;
        }
        StatusSnapshot snapshot = (StatusSnapshot) other;
        // Availability is compared with == by reference, and both fields must match, so the same
        // availability at another timestamp is a different snapshot.
        return availability == snapshot.availability && timestampMillis == snapshot.timestampMillis;
    }

    @Override
    public int hashCode() {
        // Computes availability's hash times 31 plus the timestamp's Long hash, from the same two
        // fields that equals checks.
        return availability.hashCode() * 31 + Long.hashCode(timestampMillis);
    }

    @Override
    public String toString() {
        return "StatusSnapshot(availability=" + availability + ", timestampMillis=" + timestampMillis + ')';
    }
}
