/*
 * Wraps a FailureReason and prints it as Removed[...].
 */
package unnamed;

public final class RemovedEntry {
    public final FailureReason ref;

    public RemovedEntry(FailureReason ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + "]";
    }
}
