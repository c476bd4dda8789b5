/*
 * Plain mutable holder of sync progress counters, a per-instance lock and two references, all kept
 * in public fields.
 */
package unnamed;

public final class SyncState {

    public long lastSyncTime = 0;

    public int retryCount = 0;

    public final SyncLock lock = new SyncLock();

    public PathShape session;
    public CanvasPainter listener;
}
