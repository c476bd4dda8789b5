// Stand-in for androidx.compose.runtime.snapshots.Snapshot (scrambled name StateSnapshot).
// The stand-in Compose runtime does not run on snapshots (states hold one value each); this keeps
// the ids, the open set and the pins that the first-commit snapshot classes use.
package unnamed;

/** A snapshot: its id and the ids invalid in it (open or not yet applied when it was taken). */
public abstract class StateSnapshot {
    public long snapshotId;
    protected IdSet invalid;
    /** The pin of the lowest id this snapshot can see (SnapshotHelpers.pin), or -1. */
    public int pinnedIndex;

    protected StateSnapshot(long id, IdSet invalid) {
        this.snapshotId = id;
        this.invalid = invalid;
        this.pinnedIndex = id != 0 ? SnapshotHelpers.pin(id, invalid) : -1;
    }

    public long snapshotId() {
        return snapshotId;
    }

    public long getId() {
        return snapshotId;
    }

    /** The invalid set. */
    public IdSet getGeneration() {
        return invalid;
    }

    public void setGeneration(IdSet invalid) {
        this.invalid = invalid;
    }

    /** Snapshot.current: the snapshot entered on this thread, else the global snapshot. */
    public static StateSnapshot current() {
        return SnapshotHelpers.current();
    }

    /** The snapshot's read observer (a BaseSnapshot's, when it is a kotlin Function1 of that kind), or null. */
    public ActivityLog readObserver() {
        if (this instanceof BaseSnapshot && ((BaseSnapshot) this).readObserver instanceof ActivityLog) {
            return (ActivityLog) ((BaseSnapshot) this).readObserver;
        }
        return null;
    }
}
