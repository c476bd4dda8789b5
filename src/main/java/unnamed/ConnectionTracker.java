/*
 * Consumes connection events from a libbox command client and keeps traffic snapshots for TCP
 * port-443 connections owned by exactly one routing-rule package. It feeds their records into an
 * AdaptiveRouteStore, and any pending entry the store returns is queued on the single-thread
 * scheduler as a ProbeRetryTask. processPending probes the host both directly and through the
 * tunnel, and needs two matching results 2,000 to 20,000 clock units apart before it writes the
 * extended key list through the writer. Generation resets run repeatedly, listLock serializes
 * writer calls with the client disconnect, mapLock guards the snapshot map, and triggerFailure
 * fires the failure callback at most once.
 */
package unnamed;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.ConnectionEvent;
import io.nekohasekai.libbox.ConnectionEventIterator;
import io.nekohasekai.libbox.ConnectionEvents;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.LogIterator;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.ProcessInfo;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;

import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

/**
 * Observes sing-box connection events and schedules route probes for them.
 */
public final class ConnectionTracker implements CommandClientHandler, AutoCloseable {
    public final ProxyConfig rules;
    public final ConnectionService connectionService;
    public final GenerationSupplier generationSupplier;
    public final FailureCallback failureCallback;
    public final FunctionReference writer;
    /**
     * Starts true and is cleared once by close; the event, probe, retry and failure paths check it
     * so work stops after shutdown.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    /**
     * Set by the connected and disconnected callbacks; while false, resetOnGenerationChange uses a
     * null generation and processPending refuses to write routes.
     */
    public final AtomicBoolean connected = new AtomicBoolean(false);
    /**
     * One-shot latch: triggerFailure flips it with compareAndSet, and once it is set
     * processPending returns at once and no further failure callback runs.
     */
    public final AtomicBoolean callbackFired = new AtomicBoolean(false);
    /**
     * Serializes the writer.write calls in processPending and retryPending with client.disconnect
     * in close.
     */
    public final Object listLock = new Object();
    public final Object mapLock = new Object();
    /**
     * Snapshots keyed by connection ID in insertion order, capped at 64 with the oldest evicted
     * first.
     */
    public final java.util.LinkedHashMap<String, ConnectionSnapshot> connections = new java.util.LinkedHashMap<>();
    public final AdaptiveRouteStore store;
    /**
     * Single-thread executor, so tasks submitted to it run one at a time.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final ScheduledExecutorService fallbackScheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Per-key count of write failures in retryPending; removed on a successful write, and a count
     * of 3 fires triggerFailure.
     */
    public final java.util.LinkedHashMap<String, Integer> failureCounts = new java.util.LinkedHashMap<>();
    public final ConcurrentHashMap<String, Long> lastActivity = new ConcurrentHashMap<>();
    public final CommandClient client;

    /**
     * Builds the route store from the same rules and registers this tracker as the handler of a
     * new command client.
     */
    public ConnectionTracker(
        unnamed.ProxyConfig rules,
        unnamed.ConnectionService connectionService,
        unnamed.GenerationSupplier generationSupplier,
        unnamed.FailureCallback failureCallback,
        unnamed.FunctionReference writer
    ) {
        this.rules = rules;
        this.connectionService = connectionService;
        this.generationSupplier = generationSupplier;
        this.failureCallback = failureCallback;
        this.writer = writer;
        store = new AdaptiveRouteStore(rules);
        CommandClientOptions options = new CommandClientOptions();
        options.addCommand(4);
        options.setStatusInterval(500_000_000L);
        client = Libbox.newCommandClient(this, options);
    }

    @Override
    public void connected() {
        connected.set(true);
        resetOnGenerationChange();
    }

    @Override
    public void disconnected(String message) {
        connected.set(false);
        resetOnGenerationChange();
        // Losing the command client while the store still holds keys fires the one-time failure
        // callback; with no keys only the generation resets.
        if (running.get() && !store.keys().isEmpty()) triggerFailure();
    }

    @Override
    public void close() {
        // compareAndSet makes close idempotent: only the first call shuts the schedulers down,
        // disposes the service and disconnects.
        if (!running.compareAndSet(true, false)) return;
        connected.set(false);
        fallbackScheduler.shutdownNow();
        scheduler.shutdownNow();
        // Errors from disposal and disconnect are swallowed so the remaining teardown steps still
        // run.
        try {
            unnamed.ConnectionCloser.disposeResource(connectionService);
        } catch (Throwable ignored) {
        }
        // Taking listLock waits for any route write in progress to finish before the client
        // disconnects.
        synchronized (listLock) {
            try {
                client.disconnect();
            } catch (Throwable ignored) {
            }
        }
        synchronized (mapLock) {
            connections.clear();
        }
    }

    /**
     * The log, status, group, mode and log-level callbacks do nothing here; only connection events
     * and connection state affect the tracker.
     */
    @Override
    public void writeLogs(LogIterator messageList) {
    }

    @Override
    public void clearLogs() {
    }

    @Override
    public void writeStatus(StatusMessage message) {
    }

    @Override
    public void writeGroups(OutboundGroupIterator groups) {
    }

    @Override
    public void initializeClashMode(StringIterator modeList, String currentMode) {
    }

    @Override
    public void updateClashMode(String currentMode) {
    }

    @Override
    public void setDefaultLogLevel(int i) {
    }

    @Override
    public void writeConnectionEvents(ConnectionEvents e) {
        if (!running.get()) return;
        // A reset event drops every tracked snapshot before the batch's events are applied.
        if (e.getReset()) {
            synchronized (mapLock) {
                connections.clear();
            }
        }
        ConnectionEventIterator iterator = e.iterator();
        while (iterator.hasNext()) {
            ConnectionEvent event = iterator.next();
            if (event == null) continue;
            Connection current = event.getConnection();
            // The ID comes from the connection when present, otherwise from the event; a missing
            // ID stays empty and is skipped below.
            String id = "";
            if (current != null && current.getID() != null) {
                id = current.getID();
            } else if (event.getID() != null) {
                id = event.getID();
            }
            // Skips empty IDs, IDs longer than 128 characters and connections whose inbound is not
            // safe-access-tun; events without a connection object pass the inbound check on their
            // ID alone.
            if (id.isEmpty() || id.length() > 128 || current != null && !ObjectUtils.safeEquals(current.getInbound(), "safe-access-tun")) continue;
            // Type 0 starts tracking, and only TCP connections to port 443 are considered.
            if (event.getType() == 0L) {
                if (current == null || !ObjectUtils.safeEquals(current.getNetwork(), "tcp")) continue;
                Integer port = ArrayListUtils.parsePort(current.getDestination());
                if (port == null || port != 443) continue;
                unnamed.RoutingRule rule = null;
                List<unnamed.RoutingRule> routingRules = rules.routingRules;
                // With no routing rules, rule stays null and the event is skipped; otherwise the
                // connection must carry process info.
                if (!routingRules.isEmpty()) {
                    ProcessInfo info = current.getProcessInfo();
                    if (info == null) continue;
                    StringIterator sourcePackages = info.packageNames();
                    if (sourcePackages == null) continue;
                    LinkedHashSet<String> names = new LinkedHashSet<>();
                    while (sourcePackages.hasNext()) {
                        // Reads at most 8 distinct package names; none, or more than one,
                        // disqualifies the connection.
                        if (names.size() >= 8) break;
                        names.add(sourcePackages.next_2());
                    }
                    if (names.size() != 1) continue;
                    Object sourcePackage = unnamed.CollectionUtils.single(names);
                    // The package must match exactly one rule's outboundTag: with package a and
                    // two rules tagged a, the second match resets rule to null and the event is
                    // skipped.
                    for (unnamed.RoutingRule item : routingRules) {
                        if (item.outboundTag.equals(sourcePackage)) {
                            if (rule != null) {
                                rule = null;
                                break;
                            }
                            rule = item;
                        }
                    }
                }
                if (rule == null) continue;
                String domain = ArrayListUtils.normalizeDomain(current.getDomain());
                if (domain == null) continue;
                // Collects the outbound, the fromOutbound and every chain hop into one set for the
                // route-type checks below.
                unnamed.DeviceList outbounds = ArrayListUtils.newDeviceList();
                outbounds.add(current.getOutbound());
                outbounds.add(current.getFromOutbound());
                StringIterator chain = current.chain();
                while (chain.hasNext()) outbounds.add(chain.next_2());
                AbstractCollection chainSet = ArrayListUtils.copyToSet(outbounds);
                boolean direct = ErrorMapper.isDirectConnection(current);
                // A direct connection for a tag not yet in the store fires the failure callback
                // when it arrives more than 3,000 clock units after that tag's last recorded
                // activity.
                if (direct && !store.keys().contains(rule.outboundTag)) {
                    Long last = lastActivity.get(rule.outboundTag);
                    if (last != null && ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue() - last > 3_000L) triggerFailure();
                }
                unnamed.RouteType routeType;
                // The tunnel hop takes precedence over the direct flag; a connection with neither
                // the tunnel hop, the direct flag nor a direct hop is not tracked.
                if (chainSet.contains("vless-vision-reality")) {
                    routeType = unnamed.RouteType.TUNNEL;
                } else if (direct) {
                    routeType = unnamed.RouteType.DIRECT;
                } else if (chainSet.contains("direct")) {
                    routeType = unnamed.RouteType.DIRECT;
                } else {
                    continue;
                }
                synchronized (mapLock) {
                    // A repeated ID keeps its first snapshot and negative totals are stored as 0;
                    // past 64 entries, the earliest inserted IDs are evicted until 64 remain.
                    if (!connections.containsKey(id)) {
                        connections.put(id, new unnamed.ConnectionSnapshot(
                            rule,
                            domain,
                            ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue(),
                            routeType,
                            direct,
                            Math.max(0L, current.getUplinkTotal()),
                            Math.max(0L, current.getDownlinkTotal())
                        ));
                    }
                    while (connections.size() > 64) connections.remove(unnamed.CollectionUtils.first(connections.keySet()));
                }
            } else if (event.getType() == 1L) {
                // Type 1 updates the totals of an ID that is already tracked; unknown IDs are
                // ignored.
                synchronized (mapLock) {
                    unnamed.ConnectionSnapshot state = connections.get(id);
                    if (state == null) continue;
                    long downlink;
                    // Without a connection object, deltas are added with overflow clamping: an
                    // uplink of Long.MAX_VALUE - 10 plus a delta of 50 adds only 10, and a
                    // negative delta adds 0.
                    if (current == null) {
                        state.uplink = state.uplink + unnamed.ComposeNodeHelper.clamp(event.getUplinkDelta(), 0L, Long.MAX_VALUE - state.uplink);
                        downlink = state.downlink + unnamed.ComposeNodeHelper.clamp(event.getDownlinkDelta(), 0L, Long.MAX_VALUE - state.downlink);
                        state.downlink = downlink;
                    } else {
                        // With a connection object, the larger of the stored and reported totals
                        // is kept, so the counters never move backwards.
                        state.uplink = Math.max(state.uplink, Math.max(0L, current.getUplinkTotal()));
                        downlink = Math.max(state.downlink, Math.max(0L, current.getDownlinkTotal()));
                        state.downlink = downlink;
                    }
                    // Once downlink reaches 8,192, every later update adds a fresh record to the
                    // store.
                    if (downlink >= 8_192L) {
                        store.addRecord(
                            buildRecord(id, state, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue()),
                            ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
                    }
                }
            } else if (event.getType() == 2L) {
                unnamed.ConnectionSnapshot state;
                // Type 2 removes the snapshot under the lock, then finishes the record outside it.
                synchronized (mapLock) {
                    state = connections.remove(id);
                }
                if (state == null) continue;
                // Final totals merge the same way as updates and never lower the stored values.
                if (current != null) {
                    state.uplink = Math.max(state.uplink, Math.max(0L, current.getUplinkTotal()));
                    state.downlink = Math.max(state.downlink, Math.max(0L, current.getDownlinkTotal()));
                }
                resetOnGenerationChange();
                unnamed.PendingEntry pending = store.addRecord(
                    buildRecord(id, state, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue()),
                    ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
                // A non-null pending entry from addRecord is queued as a ProbeRetryTask; if
                // execute throws, for example after shutdownNow, the entry is released instead.
                if (pending != null && running.get()) {
                    Object outcome;
                    try {
                        scheduler.execute(new unnamed.ProbeRetryTask(this, pending, 0));
                        outcome = Unit.INSTANCE;
                    } catch (Throwable error) {
                        outcome = new Failure(error);
                    }
                    if (unnamed.FailureCheck.getFailure(outcome) != null) {
                        store.release(pending, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
                    }
                }
            }
        }
    }

    /**
     * Runs one probe round for an entry: acquire it, probe the host, classify the result, then
     * reject, schedule a confirmation or activate the key through the writer.
     */
    public final void processPending(unnamed.PendingEntry entry) {
        if (!running.get() || callbackFired.get()) return;
        resetOnGenerationChange();
        Long generation = (Long) generationSupplier.invoke();
        boolean acquired = false;
        // The entry proceeds only when it belongs to the current generation and store.acquire
        // returns a state; otherwise it is released.
        if (generation != null && generation.longValue() == entry.generation) {
            long current = ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue();
            synchronized (store) {
                acquired = store.acquire(entry, current) != null;
            }
        }
        if (!acquired) {
            store.release(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
            return;
        }
        Object probeResult;
        try {
            // Probes port 443 on the entry's host; any thrown error becomes a null probe, which
            // releases the entry.
            probeResult = connectionService.probe(new unnamed.HostPort(443, entry.host));
        } catch (Throwable error) {
            probeResult = new Failure(error);
        }
        unnamed.AdaptivePathPair probe = (unnamed.AdaptivePathPair) (probeResult instanceof Failure ? null : probeResult);
        if (!running.get()) return;
        resetOnGenerationChange();
        if (probe == null) {
            store.release(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
            return;
        }
        boolean directReachable = probe.direct.success;
        Integer directCode = probe.direct.statusCode;
        // A negative status code, or a failed result that still carries a code, goes to
        // Checks.throwIllegalArgument and ends the round; the tunnel result is checked the same
        // way below.
        if (directCode != null && directCode < 0) {
            unnamed.Checks.throwIllegalArgument("Failed requirement.");
            return;
        }
        if (!directReachable && directCode != null) {
            unnamed.Checks.throwIllegalArgument("Failed requirement.");
            return;
        }
        boolean tunnelReachable = probe.tunnel.success;
        Integer tunnelCode = probe.tunnel.statusCode;
        if (tunnelCode != null && tunnelCode < 0) {
            unnamed.Checks.throwIllegalArgument("Failed requirement.");
            return;
        }
        if (!tunnelReachable && tunnelCode != null) {
            unnamed.Checks.throwIllegalArgument("Failed requirement.");
            return;
        }
        long completed = ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue();
        unnamed.PendingDecision decision;
        synchronized (store) {
            // Acquiring again under the store lock catches entries that were released or reset
            // while the probe ran.
            unnamed.PendingState state = store.acquire(entry, completed);
            if (state == null) {
                decision = unnamed.PendingDecision.REJECT;
            } else if (!directReachable || tunnelReachable || store.activeCount() >= 2) {
                store.release(entry, completed);
                decision = unnamed.PendingDecision.REJECT;
            } else {
                // Two qualifying probes are required: the first stamps lastTimestamp and asks for
                // a confirmation. With the first at 10,000, a second at 12,500 activates, while
                // one at 11,000 or at 31,000 rejects.
                Long previous = state.lastTimestamp;
                if (previous == null) {
                    state.lastTimestamp = completed;
                    state.count = 1;
                    decision = unnamed.PendingDecision.CONFIRM_AGAIN;
                } else if (completed - previous >= 2_000L && completed - previous < 20_001L) {
                    state.count = 2;
                    decision = unnamed.PendingDecision.ACTIVATE_DIRECT;
                } else {
                    store.release(entry, completed);
                    decision = unnamed.PendingDecision.REJECT;
                }
            }
        }
        switch (decision) {
            // Rejection releases the entry and reports a FAILURE route result.
            case REJECT:
                store.release(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
                reportRouteResult(unnamed.ProbeResultState.FAILURE);
                return;
            case CONFIRM_AGAIN:
                Object scheduled;
                try {
                    // The confirmation round is scheduled 2,000 ms later; if scheduling throws,
                    // the entry is released.
                    scheduled = scheduler.schedule(
                        new unnamed.ProbeRetryTask(this, entry, 1),
                        2_000L,
                        TimeUnit.MILLISECONDS
                    );
                } catch (Throwable error) {
                    scheduled = new Failure(error);
                }
                if (unnamed.FailureCheck.getFailure(scheduled) != null) {
                    store.release(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
                }
                return;
            case ACTIVATE_DIRECT:
                break;
            default:
                unnamed.Checks.unreachable();
                return;
        }
        synchronized (listLock) {
            resetOnGenerationChange();
            // Every condition is checked again under listLock, because the tracker may have
            // stopped, disconnected or failed while the probe ran.
            if (!running.get() || !connected.get() || callbackFired.get() || !store.canProceed(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue())) return;
            try {
                Set<String> previous = store.keys();
                // Writes the current keys plus the entry key, then asks the store whether the
                // entry resolved; if it did not, the previous list is written back, the key's
                // activity time is stamped and the entry is released.
                writer.write(unnamed.CollectionUtils.toList(unnamed.ListUtils2.withElement(previous, entry.key)));
                resetOnGenerationChange();
                if (store.isResolved(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue())) {
                    lastActivity.remove(entry.key);
                    reportRouteResult(unnamed.ProbeResultState.SUCCESS);
                } else {
                    writer.write(unnamed.CollectionUtils.toList(previous));
                    lastActivity.put(entry.key, (Long) unnamed.ClockSupplier.INSTANCE.invoke());
                    store.release(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
                }
            } catch (Exception writeFailure) {
                // If any write throws, the current store keys are written again as a rollback, and
                // the failure callback fires if that write fails too; the entry is released in
                // both cases.
                Object restored;
                try {
                    writer.write(unnamed.CollectionUtils.toList(store.keys()));
                    lastActivity.put(entry.key, (Long) unnamed.ClockSupplier.INSTANCE.invoke());
                    restored = Unit.INSTANCE;
                } catch (Throwable restoreFailure) {
                    restored = new Failure(restoreFailure);
                }
                if (unnamed.FailureCheck.getFailure(restored) != null) {
                    triggerFailure();
                }
                store.release(entry, ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue());
            }
        }
    }

    public final void retryPending() {
        synchronized (listLock) {
            // Rewrites the key list once for each key the store reports as due, holding listLock
            // so these writes never interleave with activation writes.
            for (Object item : store.dueKeys(((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue())) {
                String key = (String) item;
                if (!running.get()) return;
                try {
                    // On success the key is marked in the store, its failure count is cleared,
                    // SUCCESS is reported and its activity time is stamped.
                    writer.write(unnamed.CollectionUtils.toList(unnamed.ListUtils2.withoutFirst(key, store.keys())));
                    store.markSucceeded(((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue(), key);
                    failureCounts.remove(key);
                    reportRouteResult(unnamed.ProbeResultState.SUCCESS);
                    lastActivity.put(key, (Long) unnamed.ClockSupplier.INSTANCE.invoke());
                } catch (Exception writeFailure) {
                    // Each failed write increments the key's count, and a count of 3 or more calls
                    // triggerFailure, which fires at most once.
                    int count = failureCounts.getOrDefault(key, 0) + 1;
                    failureCounts.put(key, count);
                    if (count >= 3) triggerFailure();
                }
            }
        }
    }

    /**
     * Clears the pending probe state when the generation changes.
     */
    public final void resetOnGenerationChange() {
        // A disconnected tracker compares against a null generation, so connecting or
        // disconnecting changes the generation whenever the supplier returns a non-null value.
        Long current = connected.get() ? (Long) generationSupplier.invoke() : null;
        long now = ((Number) unnamed.ClockSupplier.INSTANCE.invoke()).longValue();
        synchronized (store) {
            // A negative clock reading throws IllegalArgumentException before any state is
            // touched.
            if (now < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // On a change, every entry loses its records, timestamps and confirmation count;
            // entries holding an activeKey are flagged stale rather than dropped.
            if (!ObjectUtils.safeEquals(store.generation, current)) {
                store.generation = current;
                store.generationChangedAt = now;
                for (Object value : ((LinkedHashMap) store.entries).values()) {
                    unnamed.PendingState state = (unnamed.PendingState) value;
                    state.records.clear();
                    state.firstSeen = null;
                    state.lastSeen = null;
                    state.lastTimestamp = null;
                    state.count = 0;
                    if (state.activeKey != null) {
                        state.stale = true;
                    }
                }
            }
        }
    }

    /**
     * Does nothing once close has run; otherwise compareAndSet makes the FAILURE report and the
     * failure callback happen at most once per tracker.
     */
    public final void triggerFailure() {
        if (!running.get()) return;
        if (callbackFired.compareAndSet(false, true)) {
            reportRouteResult(unnamed.ProbeResultState.FAILURE);
            failureCallback.invoke();
        }
    }

    /**
     * Builds a record from the current connection state.
     */
    public static unnamed.ConnectionRecord buildRecord(String connectionId, unnamed.ConnectionSnapshot snapshot, long timestamp) {
        // Elapsed time since the snapshot started, floored at 0: a startedAt of 1,000 and a
        // timestamp of 900 give 0.
        long expiresIn = timestamp - snapshot.startedAt;
        if (expiresIn < 0L) expiresIn = 0L;
        return new unnamed.ConnectionRecord(
            connectionId,
            snapshot.rule.outboundTag,
            snapshot.domain,
            snapshot.routeType,
            expiresIn,
            snapshot.uplink,
            snapshot.downlink,
            snapshot.directSignal
        );
    }

    /**
     * Reports a route recovery event with the given status.
     */
    public static void reportRouteResult(unnamed.ProbeResultState status) {
        // Every report uses the same fixed arguments, except for the status passed in.
        unnamed.WindowBoundsProvider.record(
            244,
            0L,
            null,
            null,
            unnamed.ProbeKind.ROUTE_RECOVERY,
            status,
            unnamed.RouteSource.ROUTING,
            null
        );
    }
}
