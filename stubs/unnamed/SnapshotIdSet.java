// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet as GlobalSnapshot's constructor names it (scrambled name SnapshotIdSet; IdSet is the set).
package unnamed;

/** A set of snapshot ids; every instance is an IdSet. */
public abstract class SnapshotIdSet {
    SnapshotIdSet() {
    }
}
