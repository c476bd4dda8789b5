/*
 * Stands for the global snapshot: notifying changes and advancing go through SnapshotHelpers, and
 * child snapshots come from SnapshotHelpers.runSnapshot with the given observers wrapped.
 * Disposing, applying or asking for the current snapshot all fail.
 */
package unnamed;

/**
 * The global snapshot, which cannot be applied directly.
 */
public final class GlobalSnapshot extends BaseSnapshot {
    @Override
    public void notifyChanges() {
        // Holds the shared SnapshotHelpers lock, so notifying changes cannot interleave with other
        // work under that lock.
        synchronized (SnapshotHelpers.lock) {
            notifyChangesLocked();
        }
    }

    @Override
    public void dispose() {
        // The throw null makes sure the method never returns normally, whatever cannotInstantiate
        // does; applyChanges below works the same way.
        unnamed.CacheFactory.cannotInstantiate();
        throw null;
    }

    @Override
    public void applyChanges() {
        unnamed.CacheFactory.cannotInstantiate();
        throw null;
    }

    @Override
    public void advanceGlobal() {
        SnapshotHelpers.advanceGlobalSnapshot();
    }

    @Override
    public BaseSnapshot takeNestedSnapshot(ActionType readObserver, ActionType writeObserver) {
        ObserverWrapper wrapper = new ObserverWrapper(2, readObserver, writeObserver);
        return (BaseSnapshot) SnapshotHelpers.runSnapshot(new SnapshotBlock(wrapper, 1));
    }

    @Override
    public StateSnapshot takeSnapshot(ActionType readObserver) {
        ReadObserverBlock wrapper = new ReadObserverBlock(readObserver, 0);
        return (bw1) SnapshotHelpers.runSnapshot(new SnapshotBlock(wrapper, 1));
    }

    @Override
    public MiscUtils getCurrentOrThrow() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    /**
     * Create a new global snapshot.
     */
    public GlobalSnapshot(
        long id,
        SnapshotIdSet invalid,
        ActionType readObserver,
        ActionType writeObserver
    ) {
        super(id, invalid, readObserver, writeObserver);
    }
}
