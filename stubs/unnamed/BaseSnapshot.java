// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot as GlobalSnapshot extends it (scrambled name BaseSnapshot; ScopeBase is the same class under the nested snapshot's name).
// The stand-in's states keep no records, so applying has no conflicts to resolve.
package unnamed;

import java.util.HashMap;

/**
 * A mutable snapshot. Field names follow the first-commit callers: disposed is "applied",
 * cancelled is "disposed"; table the modified states; recordedIds the ids merged into this one
 * (previousIds); pinnedIndexes the pins taken over from them.
 */
public abstract class BaseSnapshot extends StateSnapshot {
    public final ActionType readObserver;
    public final ActionType writeObserver;
    public HashMapTable table;
    public boolean disposed;
    public boolean cancelled;
    public IdSet recordedIds = IdSet.EMPTY;
    public int[] pinnedIndexes = new int[0];
    private int nestedCount;

    protected BaseSnapshot(long id, SnapshotIdSet invalid, ActionType readObserver, ActionType writeObserver) {
        super(id, (IdSet) invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public ActivityLog readObserver() {
        return SnapshotHelpers.asActivityLog(readObserver);
    }

    /** nestedActivated: a nested snapshot holds this one. */
    public void retain() {
        nestedCount++;
    }

    /** nestedDeactivated: a nested snapshot let go. */
    public void release() {
        if (nestedCount <= 0) {
            throw new IllegalStateException("no pending nested snapshots");
        }
        nestedCount--;
    }

    /** releasePinnedSnapshot, under the lock. */
    public void notifyChanges() {
        synchronized (SnapshotHelpers.lock) {
            notifyChangesLocked();
        }
    }

    /** releasePinnedSnapshotsForCloseLocked: this snapshot's pin and the pins it took over. */
    public void notifyChangesLocked() {
        for (int handle : pinnedIndexes) {
            SnapshotHelpers.unpin(handle);
        }
        pinnedIndexes = new int[0];
        SnapshotHelpers.unpin(pinnedIndex);
        pinnedIndex = -1;
    }

    /** Snapshot.dispose. */
    public void dispose() {
        cancel();
    }

    /** dispose: closes this snapshot without applying it. */
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            closeWithoutChanges();
        }
    }

    /** apply().check(): applies, failing on a conflict. */
    public void applyChanges() {
        MiscUtils result = getCurrentOrThrow();
        if (result != ResultCodes.SUCCESS) {
            throw new IllegalStateException("Unable to apply snapshot " + result);
        }
    }

    /** notifyObjectsInitialized: an open snapshot advances so that objects created in it count as initialised. */
    public void advanceGlobal() {
        if (!disposed && !cancelled) {
            invalidate();
        }
    }

    /** advance: this snapshot moves to a new id; the old one is kept in recordedIds. */
    public void invalidate() {
        synchronized (SnapshotHelpers.lock) {
            setTime(snapshotId);
            long next = SnapshotHelpers.nextId();
            SnapshotHelpers.open(next);
            SnapshotHelpers.unpin(pinnedIndex);
            snapshotId = next;
            pinnedIndex = SnapshotHelpers.pin(next, invalid);
        }
    }

    /** recordPrevious(id). */
    public void setTime(long id) {
        synchronized (SnapshotHelpers.lock) {
            recordedIds = recordedIds.set(id);
        }
    }

    /** takeNestedMutableSnapshot(readObserver, writeObserver). */
    public abstract BaseSnapshot takeNestedSnapshot(ActionType readObserver, ActionType writeObserver);

    /** takeNestedSnapshot(readObserver): a read-only snapshot. */
    public abstract StateSnapshot takeSnapshot(ActionType readObserver);

    /**
     * apply() of a top-level snapshot: its modified states are resolved against the global
     * snapshot (no records: nothing conflicts), it closes, and the global snapshot advances.
     */
    public MiscUtils getCurrentOrThrow() {
        if (disposed || cancelled) {
            throw new IllegalStateException("Unsupported operation on a snapshot that has been applied or disposed");
        }
        HashMapTable modified = table;
        synchronized (SnapshotHelpers.lock) {
            if (!SnapshotHelpers.isOpen(snapshotId)) {
                throw new IllegalStateException("Snapshot is not open: snapshotId=" + snapshotId);
            }
            if (modified != null && modified.size != 0) {
                MiscUtils result = resolveTable(snapshotId, modified, null, SnapshotHelpers.openWithoutGlobal());
                if (result != ResultCodes.SUCCESS) {
                    return result;
                }
            }
            closeWithoutChanges();
            SnapshotHelpers.advanceGlobalSnapshot();
            table = null;
            disposed = true;
        }
        return ResultCodes.SUCCESS;
    }

    /**
     * innerApplyLocked(nextId, modified, optimisticMerges, invalid): a modified state conflicts
     * when a record newer than this snapshot's was applied elsewhere. The stand-in's states keep
     * one value and no records, so there is never a conflict.
     */
    public MiscUtils resolveTable(long nextId, HashMapTable modified, HashMap optimisticMerges, IdSet invalid) {
        return ResultCodes.SUCCESS;
    }

    /** The modified set. */
    public HashMapTable takeTable() {
        return table;
    }

    /** Sets the modified set. */
    public void restoreTable(HashMapTable modified) {
        table = modified;
    }

    /** closeAndReleasePinning. */
    public void closeWithoutChanges() {
        synchronized (SnapshotHelpers.lock) {
            SnapshotHelpers.close(this);
            notifyChangesLocked();
        }
    }
}
