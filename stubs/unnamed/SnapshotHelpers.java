// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global state as GlobalSnapshot uses it (scrambled name SnapshotHelpers).
package unnamed;

import java.util.HashMap;

/**
 * The snapshot lock, the next id, the set of open snapshot ids, the pins (the lowest id each
 * open snapshot can still see) and the global snapshot's id. The global snapshot is kept here as
 * a plain snapshot object; a GlobalSnapshot built by the app is a separate snapshot.
 */
public final class SnapshotHelpers {
    public static final Object lock = new Object();
    private static final HashMap<Integer, Long> pins = new HashMap<>();
    private static int nextPin;
    private static long nextSnapshotId = 2;
    private static IdSet openSnapshots = IdSet.EMPTY.set(1);
    private static final ThreadLocal<StateSnapshot> threadSnapshot = new ThreadLocal<>();
    private static final StateSnapshot GLOBAL = new StateSnapshot(1, IdSet.EMPTY) {
    };

    private SnapshotHelpers() {
    }

    public static StateSnapshot current() {
        StateSnapshot snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : GLOBAL;
    }

    /** An observer typed as a kotlin Function1 (ActionType) seen as an ActivityLog; null stays null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static ActivityLog asActivityLog(final ActionType observer) {
        if (observer == null || observer instanceof ActivityLog) {
            return (ActivityLog) observer;
        }
        return new ActivityLog() {
            @Override
            public Object invoke(Object value) {
                return observer.invoke(value);
            }
        };
    }

    /** nextSnapshotId++. */
    static long nextId() {
        synchronized (lock) {
            return nextSnapshotId++;
        }
    }

    /** Called under lock: id becomes open. */
    static void open(long id) {
        openSnapshots = openSnapshots.set(id);
    }

    static boolean isOpen(long id) {
        synchronized (lock) {
            return openSnapshots.get(id);
        }
    }

    /** The open ids without the global snapshot's (the invalid set of a snapshot taken now). */
    static IdSet openWithoutGlobal() {
        synchronized (lock) {
            return openSnapshots.clear(GLOBAL.snapshotId);
        }
    }

    /** Called under lock: closeLocked (the id and the ids it merged in are no longer open) and its pin released. */
    static void close(StateSnapshot snapshot) {
        openSnapshots = openSnapshots.clear(snapshot.snapshotId);
        if (snapshot instanceof BaseSnapshot) {
            openSnapshots = openSnapshots.minus(((BaseSnapshot) snapshot).recordedIds);
        }
        unpin(snapshot.pinnedIndex);
        snapshot.pinnedIndex = -1;
    }

    /** trackPinning: records the lowest id the snapshot can see; returns the pin's handle. */
    static int pin(long id, IdSet invalid) {
        synchronized (lock) {
            int handle = nextPin++;
            pins.put(handle, Math.min(id, invalid.lowest(id)));
            return handle;
        }
    }

    /** releasePinningLocked(handle); -1 is no pin. */
    static void unpin(int handle) {
        if (handle >= 0) {
            synchronized (lock) {
                pins.remove(handle);
            }
        }
    }

    /**
     * advanceGlobalSnapshot(block): under the lock, runs block with the open ids other than the
     * global snapshot's, then moves the global snapshot to a new id; returns block's result.
     */
    public static Object runSnapshot(Object block) {
        synchronized (lock) {
            long globalId = GLOBAL.snapshotId;
            Object result = block == null ? null
                    : ((kotlin.jvm.functions.Function1) block).invoke(openSnapshots.clear(globalId));
            long next = nextSnapshotId++;
            openSnapshots = openSnapshots.clear(globalId);
            GLOBAL.snapshotId = next;
            GLOBAL.invalid = openSnapshots;
            unpin(GLOBAL.pinnedIndex);
            GLOBAL.pinnedIndex = pin(next, openSnapshots);
            openSnapshots = openSnapshots.set(next);
            return result;
        }
    }

    /** Snapshot.advanceGlobalSnapshot(): the global snapshot moves to a new id. */
    public static void advanceGlobalSnapshot() {
        runSnapshot(null);
    }
}
