// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's lock and apply helpers as the nested snapshot (ChildCoroutine) calls them (scrambled name SnapshotLocks).
package unnamed;

import java.util.HashMap;

public final class SnapshotLocks {
    /** The snapshot lock (the same object as SnapshotHelpers.lock). */
    public static final Object LOCK = SnapshotHelpers.lock;

    private SnapshotLocks() {
    }

    /**
     * optimisticMerges(parentId, snapshot, invalid): the merged values computed ahead of the lock.
     * The stand-in's states keep no records, so there is nothing to merge: an empty map.
     */
    public static HashMap createMap(long parentId, ScopeBase snapshot, IdSet invalid) {
        return new HashMap();
    }

    /** validateOpen(snapshot): the snapshot must still be open. */
    public static void register(ScopeBase snapshot) {
        if (!SnapshotHelpers.isOpen(snapshot.snapshotId)) {
            throw new IllegalStateException("Snapshot is not open: snapshotId=" + snapshot.snapshotId);
        }
    }
}
