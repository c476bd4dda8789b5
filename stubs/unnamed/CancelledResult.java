// Stand-in for androidx.compose.runtime.snapshots.SnapshotApplyResult.Failure (scrambled name CancelledResult).
package unnamed;

/**
 * A failed apply: the snapshot that could not be applied. SnapshotApplyResult and the segment
 * finder share the merged class MiscUtils, so its finder members are not supported.
 */
public final class CancelledResult extends MiscUtils {
    public final StateSnapshot snapshot;

    public CancelledResult(StateSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public int previousBoundary(int offset) {
        throw new UnsupportedOperationException("not a segment finder");
    }

    @Override
    public int nextBoundary(int offset) {
        throw new UnsupportedOperationException("not a segment finder");
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("not a segment finder");
    }

    @Override
    public String toString() {
        return "Failure(" + snapshot.snapshotId + ")";
    }
}
