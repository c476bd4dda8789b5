package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ConnectionTracker's learning store: per routing-rule key (a package name) the tunnel connections
 * that failed, the probe in progress and the key currently routed directly. A key whose tunnel
 * connections keep failing is handed out for probing (a {@link PendingEntry}); two good probes
 * make it a direct key, which is written to the rule list until its time is up or the generation
 * changes. The tracker locks on the store around compound steps; every method is synchronized.
 */
public final class AdaptiveRouteStore {
    // Not in the source: how many failed tunnel connections within how long start a probe.
    static final int FAILURES_TO_PROBE = 3;
    static final long FAILURE_WINDOW_MS = 60_000L;
    // Not in the source: a tunnel connection counts as failed below this downlink (the tracker's own
    // threshold for offering a record while the connection is open).
    static final long WORKING_DOWNLINK = 8_192L;
    // Not in the source: how long a key stays direct, and the pause after a rejected probe.
    static final long DIRECT_TTL_MS = 10L * 60_000L;
    static final long COOLDOWN_MS = 5L * 60_000L;

    public final ProxyConfig rules;
    /** Per key, its {@link PendingState}; insertion order is the rules' order. */
    public final Map<String, PendingState> entries = new LinkedHashMap<>();
    /** The generation the progress belongs to; null while the command client is disconnected. */
    public Long generation;
    public long generationChangedAt;

    private final Set<String> probing = new LinkedHashSet<>();
    private final Map<String, Long> activatedAt = new LinkedHashMap<>();
    private final Map<String, Long> cooldownUntil = new LinkedHashMap<>();

    public AdaptiveRouteStore(ProxyConfig rules) {
        this.rules = rules;
        for (RoutingRule rule : rules.routingRules) {
            entries.put(rule.outboundTag, new PendingState());
        }
    }

    /** The keys routed directly now, in rule order. */
    public final synchronized Set<String> keys() {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        for (Map.Entry<String, PendingState> e : entries.entrySet()) {
            if (e.getValue().activeKey != null) {
                keys.add(e.getKey());
            }
        }
        return keys;
    }

    public final synchronized int activeCount() {
        return keys().size();
    }

    /**
     * Takes a record in. Returns an entry to probe when the key's tunnel connections have failed
     * often enough lately and nothing else holds the key; otherwise null.
     */
    public final synchronized PendingEntry addRecord(ConnectionRecord record, long now) {
        PendingState state = entries.get(record.key);
        Long current = generation;
        if (state == null || current == null || state.activeKey != null || record.routeType != RouteType.TUNNEL) {
            return null;
        }
        // A tunnel connection that carried real traffic shows the tunnel works for this key.
        if (record.downlink >= WORKING_DOWNLINK) {
            state.records.clear();
            state.firstSeen = null;
            state.lastSeen = null;
            return null;
        }
        for (Iterator<ConnectionRecord> it = state.records.iterator(); it.hasNext(); ) {
            ConnectionRecord seen = it.next();
            if (seen.id.equals(record.id)) {
                it.remove();
            }
        }
        state.records.add(record);
        if (state.firstSeen == null) {
            state.firstSeen = now;
        }
        state.lastSeen = now;
        if (now - state.firstSeen > FAILURE_WINDOW_MS) {
            // The window starts again with this record.
            state.records.clear();
            state.records.add(record);
            state.firstSeen = now;
        }
        Long pause = cooldownUntil.get(record.key);
        if (state.records.size() < FAILURES_TO_PROBE || probing.contains(record.key)
                || (pause != null && now < pause)) {
            return null;
        }
        probing.add(record.key);
        state.records.clear();
        state.firstSeen = null;
        return new PendingEntry(record.key, record.domain, current.longValue());
    }

    /** The key's state while the entry is still the probe in progress of the current generation. */
    public final synchronized PendingState acquire(PendingEntry entry, long now) {
        PendingState state = entries.get(entry.key);
        Long current = generation;
        if (state == null || current == null || current.longValue() != entry.generation
                || !probing.contains(entry.key) || state.activeKey != null || state.stale) {
            return null;
        }
        return state;
    }

    /** Ends the entry's probe without a result; the key rests a while before the next one. */
    public final synchronized void release(PendingEntry entry, long now) {
        if (!probing.remove(entry.key)) {
            return;
        }
        PendingState state = entries.get(entry.key);
        if (state != null) {
            state.lastTimestamp = null;
            state.count = 0;
        }
        cooldownUntil.put(entry.key, now + COOLDOWN_MS);
    }

    /** Two good probes, and the entry is still current: the key may be written to the list. */
    public final synchronized boolean canProceed(PendingEntry entry, long now) {
        PendingState state = acquire(entry, now);
        return state != null && state.count == 2;
    }

    /** After the list write: makes the key direct if the entry is still current. */
    public final synchronized boolean isResolved(PendingEntry entry, long now) {
        if (!canProceed(entry, now)) {
            return false;
        }
        PendingState state = entries.get(entry.key);
        probing.remove(entry.key);
        state.activeKey = entry.key;
        state.stale = false;
        state.lastTimestamp = null;
        state.count = 0;
        activatedAt.put(entry.key, now);
        return true;
    }

    /** Direct keys to take off the list: their time is up or their generation is gone. */
    public final synchronized List<String> dueKeys(long now) {
        ArrayList<String> due = new ArrayList<>();
        for (Map.Entry<String, PendingState> e : entries.entrySet()) {
            PendingState state = e.getValue();
            if (state.activeKey == null) {
                continue;
            }
            Long since = activatedAt.get(e.getKey());
            if (state.stale || since == null || now - since >= DIRECT_TTL_MS || now < since) {
                due.add(e.getKey());
            }
        }
        return due;
    }

    /** The key was taken off the list: it goes back to the tunnel. */
    public final synchronized void markSucceeded(long now, String key) {
        PendingState state = entries.get(key);
        if (state == null) {
            return;
        }
        state.activeKey = null;
        state.stale = false;
        state.records.clear();
        state.firstSeen = null;
        state.lastSeen = null;
        state.lastTimestamp = null;
        state.count = 0;
        activatedAt.remove(key);
        cooldownUntil.put(key, now + COOLDOWN_MS);
    }
}
