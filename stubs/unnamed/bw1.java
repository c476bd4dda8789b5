// Stand-in for androidx.compose.runtime.snapshots.ReadonlySnapshot (scrambled name bw1).
package unnamed;

/** A read-only snapshot with its read observer; dispose closes it. */
public final class bw1 extends StateSnapshot {
    public final ActionType readObserver;
    public boolean disposed;

    public bw1(long id, IdSet invalid, ActionType readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public ActivityLog readObserver() {
        return SnapshotHelpers.asActivityLog(readObserver);
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            synchronized (SnapshotHelpers.lock) {
                SnapshotHelpers.close(this);
            }
        }
    }
}
