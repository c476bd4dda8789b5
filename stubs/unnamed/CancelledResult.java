// Stand-in for androidx.compose.runtime.snapshots.SnapshotApplyResult.Failure (scrambled name CancelledResult).
package unnamed;

/** A failed apply: the snapshot that could not be applied. */
public final class CancelledResult extends ApplyResult {
    public final StateSnapshot snapshot;

    public CancelledResult(StateSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public String toString() {
        return "Failure(" + snapshot.snapshotId + ")";
    }
}
