/*
 * Implements a nested snapshot scope that keeps a reference on its parent from construction until
 * it completes or is cancelled; parentNotified ensures the parent is released at most once.
 * complete() merges the child into the parent while holding SnapshotLocks.LOCK. It returns a
 * CancelledResult if the parent is already disposed or cancelled. It passes any failure from
 * resolveTable straight back to the caller. Otherwise it moves the child's modified table,
 * recorded ids and pinned indexes into the parent and marks the child disposed.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ChildCoroutine extends ScopeBase {
    public final ScopeBase parent;
    public boolean parentNotified;

    public ChildCoroutine(long id, IdSet invalid, ActivityLog firstObserver, ActivityLog secondObserver, ScopeBase parent) {
        super(id, invalid, firstObserver, secondObserver);
        this.parent = parent;
        // This retain is balanced by the single release in complete() or cancel().
        parent.retain();
    }

    @Override
    public final MiscUtils complete() {
        if(parent.disposed || parent.cancelled) {
            return new CancelledResult(this);
        }

        HashMapTable modified = this.table;
        long id = this.snapshotId;

        // The map is built outside the lock and only when there is a table to resolve.
        HashMap withoutParent = modified != null ? SnapshotLocks.createMap(parent.getId(), this, parent.getGeneration()) : null;

        Object lock = SnapshotLocks.LOCK;
        synchronized(lock) {
            SnapshotLocks.register(this);

            // A table that exists but has size 0 counts as no changes.
            if(modified != null && modified.size != 0) {
                MiscUtils result = resolveTable(parent.getId(), modified, withoutParent, parent.getGeneration());
                // On a failed resolve, the method returns before disposed is set and before the
                // parent is released, so the child stays live and keeps its hold on the parent.
                if(!result.equals(ResultCodes.SUCCESS)) {
                    return result;
                }

                // If the parent already owns a table, the child's entries are appended to it.
                // Otherwise the child's table is handed over whole and the child drops its
                // reference, so the two scopes never share one table.
                HashMapTable otherResults = parent.takeTable();
                if(otherResults != null) {
                    otherResults.addAll(modified);
                }
                else {
                    parent.restoreTable(modified);
                    this.table = null;
                }
            }
            else {
                closeWithoutChanges();
            }

            // The parent is invalidated only when its id is lower than this snapshot's id.
            if(ObjectUtils.compareLongs(parent.getId(), id) < 0) {
                parent.invalidate();
            }

            // The child's id and all ids it recorded are removed from the parent's generation set,
            // and then the parent's time moves to the child's id.
            parent.setGeneration(parent.getGeneration().clear(id).minus(this.recordedIds));
            parent.setTime(id);

            // hand this snapshot's pinned index over to the parent
            ScopeBase mergedChild = parent;
            int value = this.pinnedIndex;
            // The index is cleared before being appended so that it moves rather than being
            // counted twice. For example, parent pins [3, 7] and child index 5 become parent pins
            // [3, 7, 5].
            this.pinnedIndex = -1;
            if(value >= 0) {
                int[] parentPins = mergedChild.pinnedIndexes;
                int length = parentPins.length;
                int[] grown = Arrays.copyOf(parentPins, length + 1);
                grown[length] = value;
                mergedChild.pinnedIndexes = grown;
            }

            mergedChild = parent;
            IdSet changed = this.recordedIds;
            // Java monitors are reentrant, so taking the same lock again here inside the outer
            // block cannot deadlock.
            synchronized(lock) {
                mergedChild.recordedIds = mergedChild.recordedIds.union(changed);
            }

            mergedChild = parent;
            int[] pins = this.pinnedIndexes;
            // The child's pins are appended after the parent's. For example, parent [1] and child
            // [4, 9] give [1, 4, 9]. If the parent has no pins, it takes the child's array as is.
            if(pins.length != 0) {
                int[] parentPins = mergedChild.pinnedIndexes;
                if(parentPins.length != 0) {
                    int length = parentPins.length;
                    int extra = pins.length;
                    int[] combined = Arrays.copyOf(parentPins, length + extra);
                    System.arraycopy(pins, 0, combined, length, extra);
                    pins = combined;
                }
                mergedChild.pinnedIndexes = pins;
            }
        }

        // disposed is set only after the lock is released, and only on the successful path.
        disposed = true;
        if(!parentNotified) {
            parentNotified = true;
            parent.release();
        }
        return ResultCodes.SUCCESS;
    }

    @Override
    public final void cancel() {
        // Only the first cancel has any effect. If complete() already released the parent,
        // parentNotified blocks a second release.
        if(!cancelled) {
            super.cancel();
            if(!parentNotified) {
                parentNotified = true;
                parent.release();
            }
        }
    }
}
