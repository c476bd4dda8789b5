/*
 * Holds one StatusSnapshot as a value object, so equality, hash and text all come from the
 * snapshot.
 */
package unnamed;

/** A public status body that parsed and passed every check. */
public final class ParsedStatus {
    public final StatusSnapshot snapshot;

    public ParsedStatus(StatusSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any other type is unequal. Equal snapshots make equal wrappers, which matches
        // hashCode.
        return this == other || (other instanceof ParsedStatus && snapshot.equals(((ParsedStatus) other).snapshot));
    }

    @Override
    public int hashCode() {
        return snapshot.hashCode();
    }

    @Override
    public String toString() {
        return "ParsedStatus(snapshot=" + snapshot + ')';
    }
}
