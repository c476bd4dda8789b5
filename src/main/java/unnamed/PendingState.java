package unnamed;

import java.util.ArrayList;

/**
 * AdaptiveRouteStore's per-key probe progress: the connection records seen, when, the last good
 * probe and how many there were, and the key currently routed directly (if any). A generation
 * change clears the progress and marks an active key stale.
 */
public final class PendingState {
    public final ArrayList<ConnectionRecord> records = new ArrayList<>();
    public Long firstSeen;
    public Long lastSeen;
    /** Completion time of the last good probe, or null before the first. */
    public Long lastTimestamp;
    /** Good probes in a row (0, 1 or 2). */
    public int count;
    public String activeKey;
    public boolean stale;
}
