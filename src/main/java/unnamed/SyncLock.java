package unnamed;

/** The monitor object a SyncState's holders synchronize on. */
public final class SyncLock {
}
