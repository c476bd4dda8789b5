// Stand-in for androidx.compose.runtime.snapshots.SnapshotApplyResult (the base of ResultCodes.SUCCESS and CancelledResult).
package unnamed;

/**
 * A snapshot apply result. SnapshotApplyResult and the segment finder share the merged class
 * MiscUtils, so its finder members are not supported.
 */
public abstract class ApplyResult extends MiscUtils {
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
}
