/*
 * Decides, for each selector or for each managed app and host, whether traffic should use the
 * "direct" outbound or the "vless-vision-reality" tunnel outbound, driven by connection events
 * from a libbox command client. writeConnectionEvents feeds trackConnection and
 * recordTrafficResult. These keep byte totals and per-host failure streaks in small access-ordered
 * maps, and turn stalled or failed traffic into triggerProbe or enqueueProbe calls that run on a
 * two-thread worker pool. chooseRoute takes a pair of direct and tunnel check results and
 * switches, through selectOutbound or through per-host checks. Unless only one path is reachable,
 * a new candidate must come up twice in a row first. pairStates is locked on itself, while
 * trackingLock guards the connection maps; close runs once and clears all of them.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as the libbox command client's handler, so the client calls back into the write and
 * connect methods below once startSelectors has connected it.
 */
public final class GalbeMexRouter implements CommandClientHandler, AutoCloseable {
    public final StartupConfig config;
    public final RemoveLocalhostHost directCheck;
    public final PackageList appRegistry;
    public final RemoveLocalhostHost tunnelCheck;
    public final Socks5Connector primaryExecutor;
    public final Socks5Connector secondaryExecutor;
    public final StrictDirectServiceRules bypassRules;
    /**
     * Starts true; close flips it once, and most entry points check it so that no new work starts
     * after shutdown.
     */
    public final AtomicBoolean running = new AtomicBoolean(true);
    /**
     * Both per-host checks from enqueueProbe and selector checks from triggerProbe run on these
     * two threads; close stops them with shutdownNow.
     */
    public final ExecutorService workers = Executors.newFixedThreadPool(2);
    /**
     * Drives ProbeTicker once a second after startSelectors; close stops it with shutdownNow.
     */
    public final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
    /**
     * Serializes selectOutbound with the client's disconnect in close, and guards
     * consecutiveSelectFailures.
     */
    public final Object selectLock = new Object();
    /**
     * Guards trackedConnections, probeDeadlines, tunnelProbeTimes, recoveredDomains and
     * nextGlobalProbeTime; pairStates uses its own monitor instead.
     */
    public final Object trackingLock = new Object();
    /**
     * Access-ordered (third argument true), so iteration starts at the least recently used key;
     * trimPairStates evicts from that end once there are more than 64 entries. Keys are a
     * selector, or "selector|host" for managed apps.
     */
    public final LinkedHashMap pairStates = new LinkedHashMap(16, 0.75f, true);
    /**
     * Connection ID to TrackedConnection, capped at 32 by dropping the least recently accessed
     * entry in trackConnection.
     */
    public final LinkedHashMap trackedConnections = new LinkedHashMap(16, 0.75f, true);
    /**
     * Host to the elapsed time before which shouldProbe refuses a non-repeated probe for it; each
     * accepted probe sets it five minutes ahead.
     */
    public final LinkedHashMap probeDeadlines = new LinkedHashMap(16, 0.75f, true);
    /**
     * Host to the elapsed time before which shouldProbe refuses a repeated-failure probe; set 60
     * seconds ahead on acceptance.
     */
    public final LinkedHashMap tunnelProbeTimes = new LinkedHashMap(16, 0.75f, true);
    /**
     * One ProbeBucket per RouteType, built in the constructor; each bucket is locked on itself
     * while its failure streaks change.
     */
    public final LinkedHashMap probeStats;
    /**
     * Hosts a managed app was switched to direct for; trackConnection keeps tracking direct
     * connections without a selector only for these hosts.
     */
    public final LinkedHashSet recoveredDomains = new LinkedHashSet();
    /**
     * Union of route group tags and managed app selectors; triggerProbe ignores any selector not
     * in it, and resolveApp matches outbound names against it.
     */
    public final Set trackedHosts;
    public final ConcurrentHashMap.KeySetView pendingKeys = ConcurrentHashMap.newKeySet();
    public final CommandClient client;
    /**
     * Number of selectOutbound calls in a row that threw; a success resets it, and the third
     * failure in a row closes the router.
     */
    public int consecutiveSelectFailures;
    /**
     * Shared gate across all hosts: after any accepted probe, shouldProbe refuses non-repeated
     * probes for 20 seconds.
     */
    public long nextGlobalProbeTime;
    public static final Pattern2 safeHostPattern = new Pattern2("sa-(?:ru|app)-[0-9a-f]{16}");

    public GalbeMexRouter(StartupConfig startupConfig, RemoveLocalhostHost removeLocalhostHost, PackageList packageList, RemoveLocalhostHost removeLocalhostHost2, Socks5Connector socks5Connector, Socks5Connector socks5Connector2, StrictDirectServiceRules strictDirectServiceRules) {
        this.config = startupConfig;
        this.directCheck = removeLocalhostHost;
        this.appRegistry = packageList;
        this.tunnelCheck = removeLocalhostHost2;
        this.primaryExecutor = socks5Connector;
        this.secondaryExecutor = socks5Connector2;
        this.bypassRules = strictDirectServiceRules;
        // Sizes the map for the number of RouteType entries, but never below 16.
        int capacity = MapUtil.mapCapacity(CollectionUtil.collectionSizeOrDefault(RouteType.entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
        Iterator it = RouteType.entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(next, new ProbeBucket());
        }
        this.probeStats = linkedHashMap;
        // Route group tags come first, then managed app selectors; toSet then removes duplicates
        // between the two lists.
        ArrayList arrayList = this.config.routeGroups;
        ArrayList arrayList2 = new ArrayList(CollectionUtil.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((RouteGroup) it2.next()).tag);
        }
        Iterable iterable = this.appRegistry.packages;
        ArrayList arrayList3 = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterable, 10));
        Iterator it3 = iterable.iterator();
        while (it3.hasNext()) {
            arrayList3.add(((AppEntry) it3.next()).selector);
        }
        this.trackedHosts = CollectionUtils.toSet(CollectionUtils.plus(arrayList2, arrayList3));
        CommandClientOptions options = new CommandClientOptions();
        options.addCommand(4);
        options.setStatusInterval(500000000L);
        // The client reports back to this object as its handler; it does not connect until
        // startSelectors calls connect.
        CommandClient commandClient = Libbox.newCommandClient(this, options);
        // getClass() here only makes a null value fail at once with NullPointerException; the same
        // pattern recurs for strings and iterators below.
        commandClient.getClass();
        this.client = commandClient;
    }

    /**
     * Looks for tracked connections whose reply has stalled and asks for one check per distinct
     * host, selector and route. It returns at once after close.
     */
    public final void checkStalledResponses() {
        ArrayList arrayList;
        if (!this.running.get()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Candidates are copied out under trackingLock so that probes, which take other locks, run
        // without holding it.
        synchronized (this.trackingLock) {
            Collection<TrackedConnection> values = this.trackedConnections.values();
            values.getClass();
            Iterable iterable = (Iterable) values;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : iterable) {
                TrackedConnection trackedConnection = (TrackedConnection) obj;
                ConnectionStats stats = trackedConnection.stats;
                long sinceUplink = now - stats.sampleAt;
                long sinceOpen = now - stats.createdAt;
                // Data was sent a while ago but almost nothing came back since.
                if (stats.lastElapsed > 0L && stats.lastBytes - stats.sampleBytes <= 98304L && 5000L <= sinceUplink && sinceUplink < 60001L && sinceOpen >= 5000L) {
                    arrayList2.add(obj);
                }
            }
            // Keeps only the first connection for each ConnectionKey, so several stalled sockets
            // to one host cause a single probe.
            Set linkedHashSet = new LinkedHashSet();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList2) {
                TrackedConnection trackedConnection2 = (TrackedConnection) obj2;
                if (linkedHashSet.add(new ConnectionKey(trackedConnection2.host, trackedConnection2.selector, trackedConnection2.route))) {
                    arrayList3.add(obj2);
                }
            }
            arrayList = arrayList3;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TrackedConnection trackedConnection3 = (TrackedConnection) it.next();
            // Checked again on each pass because close may run on another thread while this loop
            // probes.
            if (!this.running.get()) {
                return;
            }
            String selector = trackedConnection3.selector;
            String host = trackedConnection3.host;
            if (selector != null) {
                // Change 20 sets bits 16 and 4: it drops any preferred route and queues the
                // request if a check for this key is already running.
                triggerProbe(this, selector, new HostPort(trackedConnection3.port, host), null, trackedConnection3.route, 20);
            } else if (shouldProbe(host, now, false)) {
                Log.i("GalbeMexAdaptiveRoute", "STALLED_RESPONSE_PAIRED_CHECK");
                String pairedHost = trackedConnection3.host;
                enqueueProbe(trackedConnection3.port, 12, trackedConnection3.route, this, pairedHost, false);
            }
        }
    }

    /**
     * Takes the result of one selector check, picks the next outbound for the pair key, applies
     * the confirmation rule and, when a switch is due, performs it. It returns early if the pair
     * state has disappeared meanwhile, for example through trimPairStates or close.
     */
    public final void chooseRoute(String selector, String pairKey, AdaptivePathPair adaptivePathPair, ProbeRequest request) {
        RouteType pathsType;
        String outboundName;
        // The requested route only counts while it is still the pair's current one.
        synchronized (this.pairStates) {
            pathsType = request.preferred;
            if (pathsType != null) {
                RouteState state2 = (RouteState) this.pairStates.get(pairKey);
                // routeTypeOf accepts only the two outbound names that createPairState and
                // chooseRoute store in RouteState.selected.
                RouteType current = state2 != null ? routeTypeOf(state2.selected) : null;
                if (current != pathsType) {
                    pathsType = null;
                }
            }
        }
        // An app is managed when any AppEntry has this selector; the scan is linear over the
        // package list.
        List apps = this.appRegistry.packages;
        boolean managedApp = false;
        if (!apps.isEmpty()) {
            Iterator it = apps.iterator();
            while (it.hasNext()) {
                if (((AppEntry) it.next()).selector.equals(selector)) {
                    managedApp = true;
                    break;
                }
            }
        }
        if (managedApp) {
            RouteType state;
            synchronized (this.pairStates) {
                RouteState pairState = (RouteState) this.pairStates.get(pairKey);
                state = pairState != null ? routeTypeOf(pairState.selected) : null;
            }
            // The managed-app branch needs a current route to compare with, so a missing state
            // ends the call with no effect.
            if (state == null) {
                return;
            }
            ProbeResult directStatus = adaptivePathPair.direct;
            boolean directReachable = directStatus.reachable;
            PathSnapshot directPath = new PathSnapshot(directReachable, directStatus.latency);
            ProbeResult tunnelStatus = adaptivePathPair.tunnel;
            boolean tunnelReachable = tunnelStatus.reachable;
            PathSnapshot tunnelPath = new PathSnapshot(tunnelReachable, tunnelStatus.latency);
            RouteType next = state;
            // A surviving preference equal to the current route asks to leave it. Example: current
            // DIRECT with tunnel reachable gives TUNNEL, while an unreachable tunnel gives null,
            // which is handled as an unavailable pair below.
            if (pathsType == state) {
                // Move to the other path, but only when it is reachable.
                if ((state == RouteType.DIRECT ? tunnelPath : directPath).reachable) {
                    next = state == RouteType.DIRECT ? RouteType.TUNNEL : RouteType.DIRECT;
                } else {
                    next = null;
                }
            } else if (!directReachable || !tunnelReachable) {
                next = RouteDecider.choose(directPath, tunnelPath, null);
            }
            outboundName = next != null ? outboundName(next) : null;
        } else {
            // Other selectors always ask RouteDecider, passing the surviving preference, which may
            // be null, as its third argument.
            ProbeResult directStatus = adaptivePathPair.direct;
            PathSnapshot directPath = new PathSnapshot(directStatus.reachable, directStatus.latency);
            ProbeResult tunnelStatus = adaptivePathPair.tunnel;
            RouteType next = RouteDecider.choose(directPath, new PathSnapshot(tunnelStatus.reachable, tunnelStatus.latency), pathsType);
            outboundName = next != null ? outboundName(next) : null;
        }
        // No usable outbound: records the failure and pushes the regular probe schedule 60 s out.
        // That schedule gates only requests made with bit 8 set in triggerProbe.
        if (outboundName == null) {
            ProbeKind probeKind = ProbeKind.PROBE;
            ProbeResultState probeResultState = ProbeResultState.FAILURE;
            FailureKind failureKind = FailureKind.UNAVAILABLE;
            WindowBoundsProvider.record(240, 0L, null, failureKind, probeKind, probeResultState, RouteSource.ROUTING, null);
            Log.i("GalbeMexAdaptiveRoute", "PAIR_UNAVAILABLE");
            synchronized (this.pairStates) {
                RouteState state3 = (RouteState) this.pairStates.get(pairKey);
                if (state3 != null) {
                    state3.nextProbeAtElapsed = SystemClock.elapsedRealtime() + 60000L;
                }
            }
            return;
        }
        boolean closeOnFailure;
        boolean switchNow;
        // Looked up again under the lock because the state may have been trimmed or cleared since
        // the first lookup.
        synchronized (this.pairStates) {
            RouteState state3 = (RouteState) this.pairStates.get(pairKey);
            if (state3 == null) {
                return;
            }
            closeOnFailure = true;
            boolean decisive;
            // With no preference, a result is decisive when only the chosen path is reachable. The
            // checks below require latency to be non-negative and null for an unreachable path; a
            // violation throws IllegalArgumentException.
            if (pathsType == null) {
                RouteType routeType = routeTypeOf(outboundName);
                ProbeResult directStatus = adaptivePathPair.direct;
                boolean directReachable = directStatus.reachable;
                Integer directLatency = directStatus.latency;
                if (directLatency != null && directLatency.intValue() < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!directReachable && directLatency != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ProbeResult tunnelStatus = adaptivePathPair.tunnel;
                boolean tunnelReachable = tunnelStatus.reachable;
                Integer tunnelLatency = tunnelStatus.latency;
                if (tunnelLatency != null && tunnelLatency.intValue() < 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!tunnelReachable && tunnelLatency != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Ordinal 0 is DIRECT and 1 is TUNNEL, matching outboundName. Example: choosing
                // tunnel with tunnel reachable and direct unreachable is decisive, so the switch
                // happens at once.
                int ordinal = routeType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnmatchedBranchException();
                    }
                    decisive = tunnelReachable && !directReachable;
                } else {
                    decisive = directReachable && !tunnelReachable;
                }
            } else {
                // A preference that survived the first lookup always makes the switch immediate.
                decisive = true;
            }
            // Already on this outbound: any pending candidate is dropped, and the next regular
            // check is set 120 s ahead for direct and 30 s ahead for tunnel.
            if (outboundName.equals(state3.selected)) {
                state3.pending = null;
                state3.confirmations = 0;
                state3.nextProbeAtElapsed = SystemClock.elapsedRealtime() + (outboundName.equals("direct") ? 120000L : 30000L);
                switchNow = false;
            } else {
                // Without a clear winner the same candidate has to come up twice in a row.
                int count;
                if (ComposeInternals.safeEquals(state3.pending, outboundName)) {
                    count = state3.confirmations + 1;
                    state3.confirmations = count;
                } else {
                    state3.pending = outboundName;
                    state3.confirmations = 1;
                    count = 1;
                }
                // Example: the previous call left pending "direct" with one confirmation; another
                // "direct" raises it to 2 and switches, while "vless-vision-reality" would restart
                // the count at 1.
                switchNow = decisive || count >= 2;
            }
        }
        // The switch runs outside the pairStates lock; pairStates is taken again only to store the
        // outcome.
        if (switchNow && this.running.get()) {
            WindowBoundsProvider.record(228, 0L, null, null, ProbeKind.ROUTE_RECOVERY, ProbeResultState.START, RouteSource.ROUTING, outboundName.equals("direct") ? RouteTarget.DIRECT : RouteTarget.TUNNEL);
            List appRegistry2 = this.appRegistry.packages;
            boolean managedApp2 = false;
            if (!appRegistry2.isEmpty()) {
                Iterator it2 = appRegistry2.iterator();
                while (it2.hasNext()) {
                    if (((AppEntry) it2.next()).selector.equals(selector)) {
                        managedApp2 = true;
                        break;
                    }
                }
            }
            if (managedApp2) {
                // Managed apps are switched per host instead of through the selector.
                Object hostResult;
                // The target host must pass Delete.check; if it throws, the FailureResult makes
                // host null and nothing is switched.
                try {
                    String host = request.target.host;
                    Delete.check(host);
                    hostResult = new Delete(host);
                } catch (Throwable e) {
                    hostResult = new FailureResult(e);
                }
                Delete validHost = (Delete) (hostResult instanceof FailureResult ? null : hostResult);
                String host = validHost != null ? validHost.host : null;
                if (host == null) {
                    return;
                }
                Object applied;
                // directCheck or tunnelCheck is applied to the host, and an exception counts as
                // false. On false the state keeps its pending candidate and count, so a later
                // result can try again.
                try {
                    applied = outboundName.equals("direct") ? ((Boolean) this.directCheck.invoke(new Delete(host))).booleanValue()
                            : ((Boolean) this.tunnelCheck.invoke(new Delete(host))).booleanValue();
                } catch (Throwable e) {
                    applied = new FailureResult(e);
                }
                if ((Boolean) (applied instanceof FailureResult ? Boolean.FALSE : applied) && this.running.get()) {
                    // Adding a host to recoveredDomains makes trackConnection keep tracking its
                    // direct connections; switching back to the tunnel removes it.
                    synchronized (this.trackingLock) {
                        if (outboundName.equals("direct")) {
                            this.recoveredDomains.add(host);
                        } else {
                            this.recoveredDomains.remove(host);
                        }
                    }
                    synchronized (this.pairStates) {
                        RouteState state7 = (RouteState) this.pairStates.get(pairKey);
                        if (state7 != null) {
                            state7.selected = outboundName;
                            state7.pending = null;
                            state7.confirmations = 0;
                            state7.nextProbeAtElapsed = SystemClock.elapsedRealtime() + (outboundName.equals("direct") ? 120000L : 30000L);
                        }
                    }
                    Log.i("GalbeMexAdaptiveRoute", outboundName.equals("direct") ? "SELECTED_HOST_DIRECT" : "SELECTED_HOST_TUNNEL");
                    return;
                }
                return;
            }
            try {
                // Holding selectLock keeps selectOutbound from overlapping the disconnect in
                // close; running is checked again inside the lock for the same reason.
                synchronized (this.selectLock) {
                    if (this.running.get()) {
                        this.client.selectOutbound(selector, outboundName);
                        Log.i("GalbeMexAdaptiveRoute", outboundName.equals("direct") ? "SELECTED_DIRECT" : "SELECTED_TUNNEL");
                        synchronized (this.pairStates) {
                            RouteState selected = (RouteState) this.pairStates.get(pairKey);
                            if (selected != null) {
                                selected.selected = outboundName;
                                selected.pending = null;
                                selected.confirmations = 0;
                                selected.nextProbeAtElapsed = SystemClock.elapsedRealtime() + (outboundName.equals("direct") ? 120000L : 30000L);
                            }
                        }
                        consecutiveSelectFailures = 0;
                    }
                }
                return;
            } catch (Exception e) {
                synchronized (this.selectLock) {
                    int failures = ++consecutiveSelectFailures;
                    if (failures < 3) {
                        closeOnFailure = false;
                    }
                }
                if (closeOnFailure) {
                    close();
                }
                return;
            }
        }
    }

    /**
     * Adds or refreshes a tracked entry for a connection that has a normalized host, a parseable
     * port and a route from classifyConnection. Only TCP connections on port 443 with a non-empty
     * ID, a SafeDomains match and no bypass rule are stored.
     */
    public final void trackConnection(Connection connection) {
        String id = connection.getID();
        if (id == null) {
            id = "";
        }
        String domain = connection.getDomain();
        // A null domain throws here rather than being skipped.
        domain.getClass();
        String host = Closer.normalizeHost(domain);
        if (host != null) {
            String destination = connection.getDestination();
            destination.getClass();
            Integer s = Closer.parsePort(destination);
            if (s != null) {
                int intValue = s.intValue();
                String resolveApp = resolveApp(connection);
                RouteType type = classifyConnection(connection);
                if (type != null) {
                    // A direct connection without a selector is tracked only for hosts in
                    // recoveredDomains; otherwise any older entry under its ID is removed and the
                    // connection is ignored.
                    if (type == RouteType.DIRECT && resolveApp == null) {
                        boolean contains;
                        synchronized (this.trackingLock) {
                            contains = this.recoveredDomains.contains(host);
                        }
                        if (!contains) {
                            String id1 = connection.getID();
                            if (id1 == null) {
                                id1 = "";
                            }
                            // An empty ID cannot key the map, so there is nothing to remove.
                            if (id1.length() > 0) {
                                synchronized (this.trackingLock) {
                                    this.trackedConnections.remove(id1);
                                }
                                return;
                            }
                            return;
                        }
                    }
                    if (id.length() != 0 && !this.bypassRules.matchesDomain(host) && SafeDomains.matches(host) && intValue == 443 && ComposeInternals.safeEquals(connection.getNetwork(), "tcp")) {
                        synchronized (this.trackingLock) {
                            TrackedConnection trackedConnection = (TrackedConnection) this.trackedConnections.get(id);
                            long now = SystemClock.elapsedRealtime();
                            // A new entry replaces the old one when the ID is unseen or has been
                            // reused for another host or port, so totals never mix across
                            // endpoints.
                            if (trackedConnection == null || !trackedConnection.host.equals(host) || trackedConnection.port != intValue) {
                                trackedConnection = new TrackedConnection(host, intValue, now, new ConnectionStats(now, 0L, 0L, 0L, 254), null, RouteType.TUNNEL);
                            }
                            ConnectionStats stats = trackedConnection.stats;
                            // Negative totals from the client are stored as 0.
                            long uplinkTotal = connection.getUplinkTotal();
                            long uplink = uplinkTotal < 0L ? 0L : uplinkTotal;
                            long downlinkTotal = connection.getDownlinkTotal();
                            TrackedConnection updated = TrackedConnection.copy(trackedConnection,
                                    CanvasUtils.updateTotals(stats, uplink, downlinkTotal >= 0L ? downlinkTotal : 0L, SystemClock.elapsedRealtime()),
                                    resolveApp, type, 7);
                            this.trackedConnections.put(id, updated);
                            // The put counts as an access, so the entry just written is the last
                            // to be evicted under the cap of 32.
                            while (this.trackedConnections.size() > 32) {
                                Map.Entry entry = (Map.Entry) this.trackedConnections.entrySet().iterator().next();
                                this.trackedConnections.remove(entry.getKey());
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Turns a finished connection's final totals into a failure streak in the bucket for its
     * route, and into a probe when warranted. Some events call it with the client's totals and
     * others with the stored ones.
     */
    public final void recordTrafficResult(TrackedConnection trackedConnection, long uplink, long downlink) {
        long now = SystemClock.elapsedRealtime();
        // Each direction is capped at 98305 before summing, and the sum is capped again, so total
        // never exceeds 98305. Example: uplink 200000 and downlink 0 give 98305, which fails the
        // tests below that require at most 98304.
        long total = (uplink > 98305L ? 98305L : uplink) + (downlink > 98305L ? 98305L : downlink);
        String host = trackedConnection.host;
        int port = trackedConnection.port;
        // A negative age, from a start time ahead of now, is treated as 0.
        long age = now - trackedConnection.startedAt;
        if (age < 0L) {
            age = 0L;
        }
        if (total > 98305L) {
            total = 98305L;
        }
        RouteType route = trackedConnection.route;
        boolean repeated = false;
        boolean tunneled = route == RouteType.TUNNEL;
        if (age >= 0L) {
            if (total >= 0L) {
                // Each route has its own bucket and lock, so failures seen over direct and over
                // the tunnel are counted apart.
                ProbeBucket bucket = (ProbeBucket) MapUtil.getValue(route, this.probeStats);
                RouteType hint;
                synchronized (bucket) {
                    boolean supported = SafeDomains.matches(host);
                    hint = null;
                    if (supported) {
                        // Uploaded but got nothing back: count it as a failure on this route.
                        if (downlink <= 0L && uplink >= 64L && 1500L <= age && age < 60001L) {
                            // A streak continues only while its first failure is under 60 s old.
                            // Example: failures at 0 s and 30 s give count 2 and mark the result
                            // repeated, while a failure at 70 s starts again at 1.
                            FailureStreak previous = (FailureStreak) bucket.failures.get(host);
                            if (previous != null) {
                                long sinceFirst = now - previous.firstAt;
                                if (!(0L <= sinceFirst && sinceFirst < 60001L)) {
                                    previous = null;
                                }
                            }
                            long firstAt = previous != null ? previous.firstAt : now;
                            FailureStreak streak = new FailureStreak((previous != null ? previous.count : 0) + 1, firstAt, now);
                            bucket.failures.put(host, streak);
                            // Streaks whose last failure is more than 60 s old are pruned. The map
                            // is then capped at 32 by dropping the first key in iteration order.
                            Iterator iterator = bucket.failures.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (now - ((FailureStreak) entry.getValue()).lastAt > 60000L) {
                                    iterator.remove();
                                }
                            }
                            while (bucket.failures.size() > 32) {
                                LinkedHashMap failures = bucket.failures;
                                failures.remove(CollectionUtils.first((Iterable) failures.keySet()));
                            }
                            if (streak.count >= 2) {
                                repeated = true;
                            }
                        } else {
                            // Any other outcome for a supported host clears its streak, so only
                            // consecutive failures add up.
                            bucket.failures.remove(host);
                        }
                    }
                }
                if (repeated) {
                    ProbeKind probeKind = ProbeKind.PROBE;
                    ProbeResultState probeResultState = ProbeResultState.FAILURE;
                    WindowBoundsProvider.record(192, age, null, FailureKind.UNAVAILABLE, probeKind, probeResultState, RouteSource.ROUTING,
                            trackedConnection.route == RouteType.TUNNEL ? RouteTarget.TUNNEL : RouteTarget.DIRECT);
                }
                String selector = trackedConnection.selector;
                // For a selector, a repeated failure or a connection that got no downlink within
                // 60 s triggers a check. On a repeat the route is passed as the preferred route,
                // which chooseRoute reads as a request to leave it; change 4 queues the request if
                // a check is already running.
                if (selector != null) {
                    if (repeated || downlink == 0L && 1L <= age && age < 60001L) {
                        HostPort target = new HostPort(trackedConnection.port, trackedConnection.host);
                        RouteType connectionRoute = trackedConnection.route;
                        triggerProbe(this, selector, target, repeated ? connectionRoute : hint, connectionRoute, 4);
                        return;
                    }
                } else {
                    Set domains = SafeDomains.domains;
                    // Without a selector, a probe is considered for a short tunnel connection to a
                    // supported host on 443 with little traffic, for any direct connection, or for
                    // a repeated tunnel failure on 443. Each case must still pass shouldProbe.
                    if ((tunneled && port == 443 && 1L <= age && age < 15001L && total <= 98304L && SafeDomains.matches(host)
                            || (trackedConnection.route == RouteType.DIRECT || repeated && tunneled && port == 443)) && shouldProbe(host, now, repeated)) {
                        // Value 4 leaves bit 8 clear, so repeated is passed on as the paired check
                        // flag.
                        enqueueProbe(port, 4, trackedConnection.route, this, host, repeated);
                        return;
                    }
                }
                return;
            }
            Preconditions.requireFailed("Failed requirement.");
            return;
        }
        Preconditions.requireFailed("Failed requirement.");
    }

    /**
     * With a route given, the pair starts on that route; otherwise managed apps start on direct
     * and all others on the tunnel. Every schedule field starts at 0, so the first request is not
     * throttled.
     */
    public final RouteState createPairState(String str, RouteType routeType) {
        String outboundName;
        if (routeType != null) {
            outboundName = outboundName(routeType);
        } else {
            Iterable iterable = this.appRegistry.packages;
            Iterator it = iterable.iterator();
            Object appEntry;
            while (true) {
                if (it.hasNext()) {
                    appEntry = it.next();
                    if (((AppEntry) appEntry).selector.equals(str)) {
                        break;
                    }
                } else {
                    appEntry = null;
                    break;
                }
            }
            // Managed apps start on the direct route, everything else on the tunnel.
            outboundName = (AppEntry) appEntry != null ? outboundName(RouteType.DIRECT) : "vless-vision-reality";
        }
        RouteState routeState = new RouteState();
        routeState.selected = outboundName;
        routeState.pending = null;
        routeState.confirmations = 0;
        routeState.nextProbeAtElapsed = 0L;
        routeState.nextUrgentProbeAtElapsed = 0L;
        routeState.nextConfirmedFailureProbeAtElapsed = 0L;
        routeState.lastConfirmedFailedPath = null;
        routeState.lastUrgentObservedPath = null;
        routeState.inFlight = false;
        routeState.queuedProbe = null;
        return routeState;
    }

    /**
     * Returns the first name from the connection's outbound, from-outbound, rule and chain that is
     * in trackedHosts after mapping through CompositeSequence. It falls back to the selector of
     * the first AppEntry whose package name appears in the process info, and returns null if
     * neither matches.
     */
    public final String resolveApp(Connection connection) {
        DeviceList outbounds = Closer.createListBuilder();
        outbounds.add(connection.getOutbound());
        outbounds.add(connection.getFromOutbound());
        outbounds.add(connection.getRule());
        StringIterator chain = connection.chain();
        while (chain.hasNext()) {
            outbounds.add(chain.next_2());
        }
        DeviceList outboundList = Closer.build(outbounds);
        SequenceSource source = new SequenceSource(1, outboundList);
        ErrorCodeMapper mapper = new ErrorCodeMapper(3);
        SequenceMarker marker = SequenceMarker.INSTANCE;
        CompositeSequence sequence = new CompositeSequence(source, mapper);
        CompositeIterator it = new CompositeIterator(sequence);
        Object match;
        do {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
        } while (!this.trackedHosts.contains((String) match));
        String selector = (String) match;
        if (selector != null) {
            return selector;
        }
        ProcessInfo processInfo = connection.getProcessInfo();
        if (processInfo != null) {
            StringIterator packageNames = processInfo.packageNames();
            if (packageNames != null) {
                while (packageNames.hasNext()) {
                    String packageName = packageNames.next_2();
                    Iterator it2 = this.appRegistry.packages.iterator();
                    Object found;
                    do {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it2.next();
                    } while (!((AppEntry) found).packageName.equals(packageName));
                    AppEntry appEntry = (AppEntry) found;
                    if (appEntry != null) {
                        return appEntry.selector;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Rate-limits probes by host. A repeated failure skips the 20 s global gate and the
     * five-minute host deadline but is limited to one every 60 s per host. Every accepted probe
     * resets both the global gate and the host deadline. Example: accepting host A at 0 s refuses
     * host B until 20 s and A until 300 s.
     */
    public final boolean shouldProbe(String host, long now, boolean repeated) {
        synchronized (this.trackingLock) {
            Long l = (Long) this.probeDeadlines.get(host);
            long longValue = l != null ? l.longValue() : 0L;
            if (repeated) {
                Long l2 = (Long) this.tunnelProbeTimes.get(host);
                if (now < (l2 != null ? l2.longValue() : 0L)) {
                    return false;
                }
                this.tunnelProbeTimes.put(host, 60000L + now);
                // The per-host map is capped at 32 by dropping its least recently accessed key.
                while (this.tunnelProbeTimes.size() > 32) {
                    LinkedHashMap linkedHashMap = this.tunnelProbeTimes;
                    Set keySet = linkedHashMap.keySet();
                    keySet.getClass();
                    linkedHashMap.remove(CollectionUtils.first((Iterable) keySet));
                }
            } else if (now < this.nextGlobalProbeTime || now < longValue) {
                return false;
            }
            this.nextGlobalProbeTime = 20000L + now;
            this.probeDeadlines.put(host, now + 300000L);
            // The same cap of 32 applies to per-host deadlines, so a host evicted here can be
            // probed again before its five minutes are up.
            while (this.probeDeadlines.size() > 32) {
                Map.Entry entry = (Map.Entry) this.probeDeadlines.entrySet().iterator().next();
                this.probeDeadlines.remove(entry.getKey());
            }
            return true;
        }
    }

    /**
     * The tunnel tag wins if it appears in the outbound, from-outbound or chain. Otherwise
     * "direct" as the outbound or in the chain gives DIRECT, and null means the connection is
     * ignored by trackConnection.
     */
    public static RouteType classifyConnection(Connection connection) {
        List outbounds = Closer.createListBuilder();
        outbounds.add(connection.getOutbound());
        outbounds.add(connection.getFromOutbound());
        StringIterator chain = connection.chain();
        while (chain.hasNext()) {
            outbounds.add(chain.next_2());
        }
        List outboundList = Closer.build((DeviceList) outbounds);
        if (!outboundList.isEmpty()) {
            Iterator it = outboundList.iterator();
            while (it.hasNext()) {
                if (ComposeInternals.safeEquals((String) it.next(), "vless-vision-reality")) {
                    return RouteType.TUNNEL;
                }
            }
        }
        if (ComposeInternals.safeEquals(connection.getOutbound(), "direct")) {
            return RouteType.DIRECT;
        }
        StringIterator chain2 = connection.chain();
        while (chain2.hasNext()) {
            if (ComposeInternals.safeEquals(chain2.next_2(), "direct")) {
                return RouteType.DIRECT;
            }
        }
        return null;
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void clearLogs() {
    }

    @Override
    public final void close() {
        if (!this.running.compareAndSet(true, false)) {
            return;
        }
        // Disconnecting under selectLock waits out any selectOutbound in progress; errors from
        // disconnect are ignored.
        synchronized (this.selectLock) {
            try {
                this.client.disconnect();
            } catch (Throwable th) {
            }
        }
        this.workers.shutdownNow();
        this.ticker.shutdownNow();
        // An AutoCloseable connector is closed directly. An ExecutorService other than the common
        // pool is shut down and awaited; the first interrupt during the wait switches to
        // shutdownNow, and the interrupt flag is restored afterwards.
        Socks5Connector auto = this.primaryExecutor;
        if (auto instanceof AutoCloseable) {
            auto.close();
        } else {
            if (!((Object) auto instanceof ExecutorService)) {
                Preconditions.unsupported();
                return;
            }
            ExecutorService executorService = (ExecutorService) (Object) auto;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        Socks5Connector auto2 = this.secondaryExecutor;
        if (auto2 instanceof AutoCloseable) {
            auto2.close();
        } else {
            if (!((Object) auto2 instanceof ExecutorService)) {
                Preconditions.unsupported();
                return;
            }
            ExecutorService executorService2 = (ExecutorService) (Object) auto2;
            if (executorService2 != ForkJoinPool.commonPool()) {
                boolean terminated = executorService2.isTerminated();
                if (!terminated) {
                    executorService2.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executorService2.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e2) {
                            if (!interrupted) {
                                executorService2.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        // Each map is cleared under the same lock that guards it elsewhere, so no holder sees a
        // half-cleared state.
        for (ProbeBucket probeBucket : (Collection<ProbeBucket>) this.probeStats.values()) {
            synchronized (probeBucket) {
                probeBucket.failures.clear();
            }
        }
        this.pendingKeys.clear();
        synchronized (this.pairStates) {
            this.pairStates.clear();
        }
        synchronized (this.trackingLock) {
            this.trackedConnections.clear();
            this.probeDeadlines.clear();
            this.tunnelProbeTimes.clear();
            this.recoveredDomains.clear();
        }
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void connected() {
        if (this.running.get()) {
            ArrayList arrayList = this.config.routeGroups;
            List targets = SequenceUtil.toList(SequenceUtil.take(SequenceUtil.mapNotNull(new SequenceSource(1, arrayList), new ErrorCodeMapper(5)), 4));
            Log.i("GalbeMexAdaptiveRoute", "CONTROL_CONNECTED_STARTUP_TARGETS_" + targets.size());
            for (startupTargets target : (List<startupTargets>) targets) {
                triggerProbe(this, target.selector, new HostPort(443, target.host), null, null, 60);
            }
        }
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void disconnected(String str) {
        // Only a null check; the router keeps its state across control disconnections.
        str.getClass();
    }

    // Bit 8 of "defaults" resets the paired check flag to false.
    public static void enqueueProbe(int port, int defaults, RouteType routeType, GalbeMexRouter galbeMexRouter, String host, boolean pairedCheck) {
        if ((defaults & 8) != 0) {
            pairedCheck = false;
        }
        // Nothing is queued after close or for hosts matched by the bypass rules.
        if (galbeMexRouter.running.get() && !galbeMexRouter.bypassRules.matchesDomain(host)) {
            galbeMexRouter.workers.execute(new AdaptiveRouteCheckTask(0, port, routeType, galbeMexRouter, host, pairedCheck));
        }
    }

    /**
     * The client is connected first, and the ticker is scheduled only if connect does not throw.
     * The ticker's first run comes after 1 s, and each later run starts 1 s after the previous one
     * ends.
     */
    public final void startSelectors() throws Exception {
        Log.i("GalbeMexAdaptiveRoute", "STARTED_SELECTORS_" + this.trackedHosts.size() + "_MANAGED_APPS_" + this.appRegistry.packages.size());
        this.client.connect();
        this.ticker.scheduleWithFixedDelay(new ProbeTicker(1, this), 1L, 1L, TimeUnit.SECONDS);
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void initializeClashMode(StringIterator stringIterator, String str) {
        stringIterator.getClass();
        str.getClass();
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void setDefaultLogLevel(int i) {
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void updateClashMode(String str) {
        str.getClass();
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void writeConnectionEvents(ConnectionEvents connectionEvents) {
        connectionEvents.getClass();
        if (this.running.get()) {
            if (connectionEvents.getReset()) {
                synchronized (this.trackingLock) {
                    this.trackedConnections.clear();
                }
            }
            ConnectionEventIterator iterator = connectionEvents.iterator();
            while (iterator.hasNext()) {
                ConnectionEvent event = iterator.next();
                if (event == null) {
                    continue;
                }
                Connection connection = event.getConnection();
                long downlinkAdded = 0L;
                if (connection == null) {
                    long type = event.getType();
                    // A type 1 event without a Connection adds its deltas to the stored totals. A
                    // negative delta adds nothing, and each sum is capped at Long.MAX_VALUE.
                    // Example: a stored 100 with a delta of 50 gives 150, while -5 leaves 100.
                    if (type == 1L) {
                        String id = event.getID();
                        if (id == null) {
                            id = "";
                        }
                        long uplink = event.getUplinkDelta();
                        long downlink = event.getDownlinkDelta();
                        TrackedConnection trackedConnection;
                        long uplinkDelta;
                        synchronized (this.trackingLock) {
                            TrackedConnection trackedConnection2 = (TrackedConnection) this.trackedConnections.get(id);
                            if (trackedConnection2 == null) {
                                // An unknown ID is skipped; leaving the synchronized block through
                                // continue releases trackingLock.
                                continue;
                            }
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ConnectionStats stats = trackedConnection2.stats;
                            long uplinkBytes = stats.lastElapsed;
                            uplinkDelta = uplink;
                            if (uplinkDelta < 0L) {
                                uplink = 0L;
                            }
                            long uplinkRoom = Long.MAX_VALUE - uplinkBytes;
                            if (uplink > uplinkRoom) {
                                uplink = uplinkRoom;
                            }
                            long newUplink = uplinkBytes + uplink;
                            long downlinkBytes = stats.lastBytes;
                            if (downlink >= 0L) {
                                downlinkAdded = downlink;
                            }
                            long downlinkRoom = Long.MAX_VALUE - downlinkBytes;
                            if (downlinkAdded > downlinkRoom) {
                                downlinkAdded = downlinkRoom;
                            }
                            trackedConnection = TrackedConnection.copy(trackedConnection2, CanvasUtils.updateTotals(stats, newUplink, downlinkBytes + downlinkAdded, elapsedRealtime), null, null, 55);
                            this.trackedConnections.put(id, trackedConnection);
                        }
                        // Fresh uplink on a selector connection asks for a check with change 24:
                        // no preferred route, and only the regular schedule. Without bit 4 it is
                        // dropped, not queued, while a check is running.
                        if (uplinkDelta > 0L) {
                            String selector = trackedConnection.selector;
                            if (selector != null) {
                                String host = trackedConnection.host;
                                int port = trackedConnection.port;
                                triggerProbe(this, selector, new HostPort(port, host), null, trackedConnection.route, 24);
                            }
                        }
                        continue;
                    }
                    // A close without a Connection finishes the entry with its stored totals.
                    if (type == 2L) {
                        String id2 = event.getID();
                        if (id2 == null) {
                            id2 = "";
                        }
                        TrackedConnection trackedConnection2;
                        synchronized (this.trackingLock) {
                            trackedConnection2 = (TrackedConnection) this.trackedConnections.remove(id2);
                        }
                        if (trackedConnection2 == null) {
                            continue;
                        }
                        ConnectionStats stats = trackedConnection2.stats;
                        recordTrafficResult(trackedConnection2, stats.lastElapsed, stats.lastBytes);
                    }
                    continue;
                }
                if (ComposeInternals.safeEquals(connection.getInbound(), "safe-access-tun") && !ContainerNode.isInternal(connection)) {
                    long type = event.getType();
                    // A new connection on a bypass domain is ignored. For a selector, a TCP
                    // connection on 443 asks for a check with change 28, which queues behind a
                    // running check; the connection is then tracked.
                    if (type == 0L) {
                        StrictDirectServiceRules rules = this.bypassRules;
                        String domain = connection.getDomain();
                        if (domain == null) {
                            domain = "";
                        }
                        if (rules.matchesDomain(domain)) {
                            continue;
                        }
                        String selector = resolveApp(connection);
                        if (selector != null) {
                            String domain1 = connection.getDomain();
                            domain1.getClass();
                            String host = Closer.normalizeHost(domain1);
                            if (host == null) {
                                continue;
                            }
                            String destination = connection.getDestination();
                            destination.getClass();
                            Integer port = Closer.parsePort(destination);
                            if (port != null) {
                                int intValue = port;
                                // In the selector branch trackConnection runs only when a port was
                                // parsed, while connections without a selector are always passed
                                // on.
                                if (ComposeInternals.safeEquals(connection.getNetwork(), "tcp") && intValue == 443) {
                                    triggerProbe(this, selector, new HostPort(intValue, host), null, classifyConnection(connection), 28);
                                }
                                trackConnection(connection);
                            }
                            continue;
                        }
                        trackConnection(connection);
                        continue;
                    }
                    // An update with a selector on TCP 443 asks for a check with change 24, and
                    // trackConnection then refreshes the stored totals.
                    if (type == 1L) {
                        String selector = resolveApp(connection);
                        if (selector != null) {
                            String domain = connection.getDomain();
                            domain.getClass();
                            String host = Closer.normalizeHost(domain);
                            String destination = connection.getDestination();
                            destination.getClass();
                            Integer port = Closer.parsePort(destination);
                            if (host != null && port != null
                                    && (port.intValue() == 443 && ComposeInternals.safeEquals(connection.getNetwork(), "tcp"))) {
                                int intValue = port;
                                triggerProbe(this, selector, new HostPort(intValue, host), null, classifyConnection(connection), 24);
                            }
                        }
                        trackConnection(connection);
                        continue;
                    }
                    // A close removes the entry and finishes it with the client's final totals,
                    // with negatives read as 0.
                    if (type == 2L) {
                        String id = connection.getID();
                        if (id == null) {
                            id = "";
                        }
                        if (id.length() == 0) {
                            continue;
                        }
                        TrackedConnection trackedConnection;
                        synchronized (this.trackingLock) {
                            trackedConnection = (TrackedConnection) this.trackedConnections.remove(id);
                        }
                        if (trackedConnection == null) {
                            continue;
                        }
                        long uplinkTotal = connection.getUplinkTotal();
                        if (uplinkTotal < 0L) {
                            uplinkTotal = 0L;
                        }
                        long downlinkTotal = connection.getDownlinkTotal();
                        if (downlinkTotal < 0L) {
                            downlinkTotal = 0L;
                        }
                        recordTrafficResult(trackedConnection, uplinkTotal, downlinkTotal);
                    }
                }
            }
        }
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void writeGroups(OutboundGroupIterator outboundGroupIterator) {
        // Group, log and status messages are accepted but not used beyond the null check.
        outboundGroupIterator.getClass();
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void writeLogs(LogIterator logIterator) {
        logIterator.getClass();
    }

    @Override // io.nekohasekai.libbox.CommandClientHandler
    public final void writeStatus(StatusMessage statusMessage) {
        statusMessage.getClass();
    }

    // Bits of "change": 4 queues the request while a check runs, 8 skips the hint throttle,
    // 16 drops the preferred route and 32 the current route.
    public static void triggerProbe(GalbeMexRouter galbeMexRouter, String selector, HostPort hostPort, RouteType preloadInflight, RouteType currentOutbound, int change) {
        String key = selector;
        boolean delta = (change & 4) != 0;
        boolean useHints = (change & 8) == 0;
        if ((change & 16) != 0) {
            preloadInflight = null;
        }
        if ((change & 32) != 0) {
            currentOutbound = null;
        }
        // Ignored after close, for selectors outside trackedHosts, and for hosts matched by the
        // bypass rules.
        if (!galbeMexRouter.running.get() || !galbeMexRouter.trackedHosts.contains(selector) || galbeMexRouter.bypassRules.matchesDomain(hostPort.host)) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ProbeRequest request = new ProbeRequest(hostPort, preloadInflight);
        List apps = galbeMexRouter.appRegistry.packages;
        if (!apps.isEmpty()) {
            Iterator it = apps.iterator();
            while (it.hasNext()) {
                if (((AppEntry) it.next()).selector.equals(selector)) {
                    // Managed apps keep one state per host.
                    key = selector + "|" + hostPort.host;
                    break;
                }
            }
        }
        // The pair state is created on first use, seeded with the observed route if there is one.
        synchronized (galbeMexRouter.pairStates) {
            RouteState routeState = (RouteState) galbeMexRouter.pairStates.get(key);
            if (routeState == null) {
                routeState = galbeMexRouter.createPairState(selector, currentOutbound);
                galbeMexRouter.pairStates.put(key, routeState);
            }
            // A report about a route the pair no longer uses is stale and dropped.
            if (currentOutbound != null && routeTypeOf(routeState.selected) != currentOutbound) {
                return;
            }
            // With hints, a confirmed failure of the same path passes once per 60 s, and an
            // observation of the same route once per 15 s. Example: a TUNNEL observation at 0 s
            // blocks further TUNNEL observations until 15 s, but a DIRECT one passes.
            if (useHints) {
                if (preloadInflight != null) {
                    if (preloadInflight == routeState.lastConfirmedFailedPath && elapsedRealtime < routeState.nextConfirmedFailureProbeAtElapsed) {
                        return;
                    }
                    routeState.lastConfirmedFailedPath = preloadInflight;
                    routeState.nextConfirmedFailureProbeAtElapsed = 60000L + elapsedRealtime;
                } else if (currentOutbound == routeState.lastUrgentObservedPath && elapsedRealtime < routeState.nextUrgentProbeAtElapsed) {
                    return;
                }
                routeState.lastUrgentObservedPath = currentOutbound;
                routeState.nextUrgentProbeAtElapsed = elapsedRealtime + 15000L;
            } else if (elapsedRealtime < routeState.nextProbeAtElapsed) {
                return;
            }
            // Only one check runs per key at a time. A later request is kept only with bit 4, and
            // a queued request with a preference is replaced only by another with one.
            if (routeState.inFlight) {
                if (delta) {
                    ProbeRequest queued = routeState.queuedProbe;
                    if ((queued != null ? queued.preferred : null) == null || preloadInflight != null) {
                        routeState.queuedProbe = request;
                    }
                }
                return;
            }
            // Marked in flight before trimming, so trimPairStates cannot evict the state this
            // check will report into.
            routeState.inFlight = true;
            galbeMexRouter.trimPairStates();
        }
        // The check task is submitted after the lock is released.
        galbeMexRouter.workers.execute(new MainActivityTask(galbeMexRouter, selector, key, request, 0));
    }

    // Drops the oldest pair states that have no check running.
    public final void trimPairStates() {
        while (true) {
            LinkedHashMap linkedHashMap = this.pairStates;
            // Entries with a running check are skipped; if every entry is in flight, the loop
            // stops and the map may stay above 64.
            if (linkedHashMap.size() <= 64) {
                return;
            }
            Set entrySet = linkedHashMap.entrySet();
            entrySet.getClass();
            Iterator it = ((Iterable) entrySet).iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((RouteState) ((Map.Entry) next).getValue()).inFlight);
            Map.Entry entry = (Map.Entry) next;
            if (entry == null) {
                return;
            }
            linkedHashMap.remove(entry.getKey());
        }
    }

    /**
     * Only the two outbound names map to a route; any other name goes to Preconditions.error.
     */
    public static RouteType routeTypeOf(String str) {
        if (str.equals("direct")) {
            return RouteType.DIRECT;
        }
        if (str.equals("vless-vision-reality")) {
            return RouteType.TUNNEL;
        }
        Preconditions.error("Unexpected adaptive outbound");
        return null;
    }

    /**
     * Inverse of routeTypeOf: ordinal 0 gives "direct" and ordinal 1 gives the tunnel tag.
     */
    public static String outboundName(RouteType routeType) {
        int ordinal = routeType.ordinal();
        if (ordinal == 0) {
            return "direct";
        }
        if (ordinal == 1) {
            return "vless-vision-reality";
        }
        Preconditions.noWhenBranchMatched();
        return null;
    }
}
