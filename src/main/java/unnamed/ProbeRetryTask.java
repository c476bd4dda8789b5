package unnamed;

/**
 * Runs one probe step of ConnectionTracker for a pending entry: kind 0 is the first probe after
 * the store handed the entry out, kind 1 the confirming probe 2 s later. Both go through
 * processPending, which tells them apart by the entry's recorded probe time.
 */
public final class ProbeRetryTask implements Runnable {
    public final ConnectionTracker tracker;
    public final PendingEntry entry;
    public final int kind;

    public ProbeRetryTask(ConnectionTracker tracker, PendingEntry entry, int kind) {
        this.tracker = tracker;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.processPending(entry);
    }
}
