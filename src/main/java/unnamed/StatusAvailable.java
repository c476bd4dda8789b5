/*
 * Wraps a fresh StatusSnapshot as the success case of StatusOutcome, with equality and hash taken
 * from the snapshot alone.
 */
package unnamed;

/** A fresh public status snapshot. */
public final class StatusAvailable implements StatusOutcome {
    public final StatusSnapshot snapshot;

    public StatusAvailable(StatusSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        // Two results are equal when their snapshots are, meaning the same availability and the
        // same timestamp.
        return this == other || (other instanceof StatusAvailable && snapshot.equals(((StatusAvailable) other).snapshot));
    }

    @Override
    public int hashCode() {
        return snapshot.hashCode();
    }

    @Override
    public String toString() {
        return "StatusAvailable(snapshot=" + snapshot + ')';
    }
}
