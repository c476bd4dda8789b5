package unnamed;

import android.os.SystemClock;
import android.util.Log;

import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.OverrideOptions;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class VpnEngineController {
    private static final AtomicLong initCheckGeneration = new AtomicLong(0L);

    public VpnEngineController(LazyInitializer log, PlatformSettings platformSettings) {
        CurrentTimeSource timeSource = CurrentTimeSource.INSTANCE;
        this.platform = platformSettings;
        this.clock = timeSource;
        this.lock = new ReentrantLock();
    }

    public final PlatformSettings platform;
    public final ClickAction clock;
    public final ReentrantLock lock;
    public final AtomicReference service = new AtomicReference(null);
    public final AtomicReference platformHandler = new AtomicReference(null);
    public final AtomicLong generation = new AtomicLong(0L);
    public final AtomicReference transport = new AtomicReference(ProtocolType.REALITY);
    public final AtomicReference selectedTag = new AtomicReference(null);
    public final AtomicReference signedTransport = new AtomicReference(null);
    public final AtomicReference probeCache = new AtomicReference(null);
    public ActiveSession activeSession;
    public final LinkedHashSet allowedApps = new LinkedHashSet();
    public final LinkedHashSet pendingApps = new LinkedHashSet();

    public final NaiveAccess naiveAccess() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            ActiveSession active = this.activeSession;
            if (active == null) {
                return null;
            }
            if (active.generation != generation.get()) {
                return null;
            }
            if (!ArrayCollections.listOf(new ProtocolType[]{ProtocolType.NAIVE_HTTPS, ProtocolType.NAIVE_QUIC}).contains(active.transport)) {
                return null;
            }
            NaiveEndpoint entry = active.tunnelProfile.platformInterface;
            return entry != null ? new NaiveAccess(entry.label, entry.address) : null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * The lease of the current session: the validity window of the transport credential it runs
     * on (a Naive endpoint's issued_at_ms to expires_at_ms), or null when no session runs or its
     * credential carries no window of its own.
     */
    public final SessionLease currentLease() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            ActiveSession active = this.activeSession;
            if (active == null || active.generation != generation.get()
                    || !ArrayCollections.listOf(new ProtocolType[]{ProtocolType.NAIVE_HTTPS, ProtocolType.NAIVE_QUIC}).contains(active.transport)) {
                return null;
            }
            NaiveEndpoint entry = active.tunnelProfile.platformInterface;
            return entry != null ? new SessionLease(entry.startMillis, entry.endMillis) : null;
        } finally {
            lock.unlock();
        }
    }

    public final EngineStatus controlStatus() {
        AtomicReference serviceRef = this.service;
        ReentrantLock lock = this.lock;
        lock.lock();
        ActiveSession active;
        GalbeMexVpnService svc;
        try {
            active = this.activeSession;
            if (active == null) {
                return new EngineStopped(TunnelFailure.NATIVE_NOT_RUNNING);
            }
            svc = active.service;
            if (serviceRef.get() != svc || !active.platform.hasValidTun()) {
                return new EngineStopped(TunnelFailure.NATIVE_NOT_RUNNING);
            }
        } finally {
            lock.unlock();
        }

        // The probe runs without the lock; the session is checked again afterwards.
        ProbeOutcome probe = null;
        try {
            probe = svc.probeTunnel(active.tunnelProfile.profile);
        } catch (Exception ignored) {
        }

        lock.lock();
        try {
            if (this.activeSession != active || serviceRef.get() != active.service || !active.platform.hasValidTun()) {
                return new EngineStopped(TunnelFailure.NATIVE_NOT_RUNNING);
            }
            if (probe == null || !probe.reaches(active.tunnelProfile.profile.accessLevel)) {
                return new EngineStopped(TunnelFailure.CONTROL_PROBE_REJECTED);
            }
            TunnelProfileValues routingProfile = active.tunnelProfile.profile;
            return new EngineRunning(new ControlStatus(probe.endpoint, probe.region, probe.operator, routingProfile.profileVersion, routingProfile.accessLevel, probe.details));
        } finally {
            lock.unlock();
        }
    }

    public static String classifyError(Exception e) {
        String message = e.getMessage();
        String s = (message == null ? "" : message).toLowerCase(Locale.ROOT);
        if (TextSearch.contains(s, "permission", false) || TextSearch.contains(s, "prepared", false) || TextSearch.contains(s, "revoked", false)) {
            return "PERMISSION";
        }
        if (TextSearch.contains(s, "network interface", false) || TextSearch.contains(s, "available network", false)) {
            return "NETWORK_INTERFACE";
        }
        if (TextSearch.contains(s, "tun", false)) {
            return "TUN";
        }
        if (TextSearch.contains(s, "dns", false)) {
            return "DNS";
        }
        if (TextSearch.contains(s, "route", false)) {
            return "ROUTE";
        }
        if (TextSearch.contains(s, "shadowtls", false)) {
            return "SHADOWTLS";
        }
        if (TextSearch.contains(s, "reality", false)) {
            return "REALITY";
        }
        if (TextSearch.contains(s, "certificate", false) || TextSearch.contains(s, "tls", false)) {
            return "TLS";
        }
        if (TextSearch.contains(s, "address", false) || TextSearch.contains(s, "prefix", false) || TextSearch.contains(s, "ipv6", false)) {
            return "ADDRESS";
        }
        if (TextSearch.contains(s, "config", false) || TextSearch.contains(s, "parse", false) || TextSearch.contains(s, "invalid", false)) {
            return "CONFIG";
        }
        if (TextSearch.contains(s, "command", false) || TextSearch.contains(s, "service", false)) {
            return "COMMAND_SERVICE";
        }
        return "OTHER";
    }

    public final void closeResources(CommandServer commandServer, LibboxPlatform safePlatform, ValidatedTunnelProfile profile, ProbeEndpoint endpoint) {
        if (endpoint != null) {
            GalbeMexVpnService svc = (GalbeMexVpnService) service.get();
            if (svc != null && svc.controlEndpoint == endpoint) {
                svc.controlEndpoint = null;
                svc.diagnostics = null;
            }
        }

        if (safePlatform != null) {
            try { safePlatform.close(); } catch (Throwable ignored) {}
        }

        if (safePlatform != null) {
            AtomicReference handler = platformHandler;
            while (true) {
                if (handler.compareAndSet(safePlatform, null)) break;
                if (handler.get() != safePlatform) break;
            }
        }

        if (commandServer != null) {
            try { commandServer.closeService(); } catch (Throwable ignored) {}
        }

        if (commandServer != null) {
            try { commandServer.close(); } catch (Throwable ignored) {}
        }

        if (endpoint != null) {
            endpoint.close();
        }

        profile.close();
    }

    public final boolean matchesKey(NaiveEndpoint transport, NaiveEndpoint other) {
        if (transport == null || other == null) return false;

        if (transport.isValidAt(((Number) clock.invoke()).longValue()) && other.isValidAt(((Number) clock.invoke()).longValue()) && CommonUtils.areEqual(transport.host, other.host) && transport.port == other.port && CommonUtils.areEqual(transport.username, other.username) && CommonUtils.areEqual(transport.sni, other.sni)) {
            char[] passwordCopyA = Arrays.copyOf(transport.password, transport.password.length);
            char[] passwordCopyB = Arrays.copyOf(other.password, other.password.length);
            try {
                return Arrays.equals(passwordCopyA, passwordCopyB);
            } finally {
                Arrays.fill(passwordCopyA, '\u0000');
                Arrays.fill(passwordCopyB, '\u0000');
            }
        }
        return false;
    }

    public final boolean tryAcquireSession(ProfileInput cfg) {
        AtomicLong generation = this.generation;
        ReentrantLock lock = this.lock;
        if (!lock.tryLock()) return false;

        try {
            ActiveSession active = activeSession;
            if (active == null) return false;

            if (active.transport != ProtocolType.REALITY) return false;

            if (active.generation != generation.get()) return false;

            if (!cfg.matches(SharedInstanceHolder.getInstance())) return false;

            // Any failure while parsing or comparing counts as a mismatch.
            boolean matched;
            try {
                ValidatedTunnelProfile profile = ProfileParser.parseProfile(cfg, ((Number) clock.invoke()).longValue(), 133);
                Throwable failure = null;
                try {
                    matched = ProfileMatcher.matchesEntry(active.tunnelProfile, profile, active.entryIndex);
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    Closer.closeSafely(profile, failure);
                }
            } catch (Throwable t) {
                matched = false;
            }
            return matched;
        } finally {
            lock.unlock();
        }
    }

    /**
     * tryCacheProbe under the name MainActivity's reserve check (TaskDispatcher 11, through
     * AppContainer.repository) uses.
     */
    public final boolean save(ProfileInput cfg, long stateId) {
        return tryCacheProbe(cfg, stateId);
    }

    public final boolean tryCacheProbe(ProfileInput cfg, long stateId) {
        AtomicReference probeCache = this.probeCache;
        ClickAction clock = this.clock;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            ConnectionStore state = ConnectionStoreHolder.state;
            ReserveValue store = (ReserveValue) ((ChatStateHolder) state.flow).getValue();
            if (store == null || store.id != stateId) return false;

            ActiveSession active = activeSession;
            if (active == null) return false;

            ValidatedTunnelProfile session = active.tunnelProfile;
            ProbeRecord cache = (ProbeRecord) probeCache.get();
            if (cache == null) return false;

            long now = SystemClock.elapsedRealtime();
            if (cache.generation != active.generation || active.generation != generation.get()) return false;

            // A probe result is reused only for 20 seconds.
            if (now < cache.recordedAt || now - cache.recordedAt >= 20000L || active.expiresAt <= ((Number) clock.invoke()).longValue() || !cfg.matches(SharedInstanceHolder.getInstance())) return false;

            boolean valid;
            try {
                ValidatedTunnelProfile profile = ProfileParser.parseProfile(cfg, ((Number) clock.invoke()).longValue(), 133);
                Throwable failure = null;
                try {
                    valid = cache.index == 3 ? ProfileMatcher.matchesEntry(session, profile, active.entryIndex) && matchesKey(session.platformInterface, profile.platformInterface) : ProfileMatcher.matchesEntry(session, profile, cache.index);
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    Closer.closeSafely(profile, failure);
                }
            } catch (Throwable t) {
                valid = false;
            }
            if (!valid) return false;

            store = (ReserveValue) ((ChatStateHolder) state.flow).getValue();
            if (store == null || store.id != stateId) return false;

            int index = cache.index;
            ProtocolType selected = index == 3 ? ProtocolType.NAIVE_HTTPS : ProtocolType.REALITY;
            selectedTag.set(selected == ProtocolType.REALITY ? ((ClientConfig) session.closables.get(index)).tag() : null);
            transport.set(selected);
            signedTransport.set(selected);
            return true;
        } finally {
            lock.unlock();
        }
    }

    public final boolean probeEndpoints(StopCondition keepProbing) {
        AtomicLong generation = this.generation;
        ClickAction clock = this.clock;
        ReentrantLock lock = this.lock;
        lock.lock();
        ActiveSession session;
        try {
            session = activeSession;
            if (session != null && (session.generation != generation.get() || !session.platform.hasValidTun() || session.expiresAt <= ((Number) clock.invoke()).longValue())) {
                session = null;
            }
        } finally {
            lock.unlock();
        }
        if (session == null) return false;

        ValidatedTunnelProfile v = session.tunnelProfile;

        NaiveEndpoint realityEntry = v.platformInterface;
        List entries = v.closables;
        LinkedHashMap probeTargets = session.reserveEndpoints;
        boolean anySuccess = false;

        for (Object obj : probeTargets.entrySet()) {
            Map.Entry key = (Map.Entry) obj;
            int index = ((Number) key.getKey()).intValue();
            ProbeEndpoint readyEndpoint = (ProbeEndpoint) key.getValue();

            if (!((Boolean) keepProbing.invoke()).booleanValue()) {
                return false;
            }
            if (index != 3) {
                ClientConfig cv = (ClientConfig) CollectionUtils.getOrNull(index, entries);
                if (cv == null || !cv.isValidAt(((Number) clock.invoke()).longValue())) {
                    continue;
                }
            }
            if (index == 3 && (realityEntry == null || !realityEntry.isValidAt(((Number) clock.invoke()).longValue()))) {
                continue;
            }

            GalbeMexVpnService svc = session.service;
            Socks5Connector connector = new Socks5Connector(svc, readyEndpoint, 5000, 6000L);
            Throwable failure = null;
            try {
                Iterator iterator = SafeEndpoints.uris.iterator();
                while (iterator.hasNext()) {
                    URI uri = (URI) iterator.next();

                    if (!((Boolean) keepProbing.invoke()).booleanValue()) {
                        return false;
                    }
                    String host = uri.getHost();

                    if (connector.connectAsync(new HostPort(443, host), true, false).success) {
                        lock.lock();
                        try {
                            if (((Boolean) keepProbing.invoke()).booleanValue() && this.activeSession == session && session.generation == generation.get() && session.platform.hasValidTun() && session.expiresAt > ((Number) clock.invoke()).longValue()) {
                                boolean eligible;
                                if (index == 3) {
                                    eligible = realityEntry != null && realityEntry.isValidAt(((Number) clock.invoke()).longValue());
                                } else {
                                    ClientConfig cv = (ClientConfig) CollectionUtils.getOrNull(index, entries);
                                    eligible = cv != null && cv.isValidAt(((Number) clock.invoke()).longValue());
                                }

                                if (eligible) {
                                    probeCache.set(new ProbeRecord(index, session.generation, SystemClock.elapsedRealtime()));
                                    anySuccess = true;
                                }
                            }
                        } finally {
                            lock.unlock();
                        }
                        return anySuccess;
                    }
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                Closer.closeSafely(connector, failure);
            }
        }
        return false;
    }

    public final OutcomeResult checkStartAllowed(ProfileInput cfg, long now) {
        boolean nativeReady = Boolean.TRUE;

        if (!nativeReady) {
            return new FailureOutcome(StartResult.ENGINE_NOT_CONNECTED);
        }

        if (now > 0L && cfg.isUsable(133, now)) {
            GalbeMexVpnService svc = (GalbeMexVpnService) service.get();

            if (svc == null) {
                return new FailureOutcome(StartResult.ENGINE_NOT_CONNECTED);
            }

            if (activeSession != null) {
                return new FailureOutcome(StartResult.START_REJECTED);
            }
            return SuccessOutcome.INSTANCE;
        }

        return new FailureOutcome(StartResult.CONFIGURATION_EXPIRED);
    }

    public final DecisionRejected failStart(ValidatedTunnelProfile profile, TunnelFailure reason, CommandServer commandServer, LibboxPlatform safePlatform, ProbeEndpoint endpoint, GalbeMexRouter router, ProtocolType protocolType, long expectedGeneration) {
        if (generation.get() == expectedGeneration && protocolType != null) {
            transport.set(protocolType);
        }

        if (router != null) {
            try {
                router.close();
            } catch (Throwable ignored) {}
        }

        closeResources(commandServer, safePlatform, profile, endpoint);
        return new DecisionRejected(StartResult.START_REJECTED, reason);
    }

    public final Decision start(ProfileInput cfg) {
        TunnelFailure bp = TunnelFailure.TUN_ESTABLISH_REJECTED;
        AtomicLong generation = this.generation;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            long startGeneration = generation.get();
            long nowUtc = ((Number) clock.invoke()).longValue();

            OutcomeResult access = checkStartAllowed(cfg, nowUtc);

            if (access instanceof FailureOutcome) {
                FailureOutcome failure = (FailureOutcome) access;
                return new DecisionRejected(failure.reason);
            }
            if (!CommonUtils.areEqual(access, SuccessOutcome.INSTANCE)) {
                throw new IllegalStateFailure();
            }

            GalbeMexVpnService svc = (GalbeMexVpnService) service.get();
            if (svc == null) return new DecisionRejected(StartResult.ENGINE_NOT_CONNECTED);

            ValidatedTunnelProfile v;
            try {
                v = ProfileParser.parseProfile(cfg, nowUtc, 133);
            } catch (Exception e) {
                return new DecisionRejected(StartResult.START_REJECTED);
            }

            List entries = v.closables;
            TunnelProfileValues routingProfile = v.profile;

            Mode routingMode = platform.tunnelMode();

            DeviceList effectiveProtocols = SharedHandlers.selectProtocols(v, routingMode, System.currentTimeMillis());

            Object requestedTransport = transport.get();

            ProtocolType effectiveTransport = (ProtocolType) (effectiveProtocols.contains((ProtocolType) requestedTransport) ? requestedTransport : null);

            if (effectiveTransport == null) {
                effectiveTransport = ProtocolType.REALITY;
            }

            AtomicReference selectedTagVal = selectedTag;
            int realityEntry = 0;

            if (effectiveTransport == ProtocolType.REALITY) {
                Iterator iterator = entries.iterator();
                int i = 0;
                int replacement = -1;

                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    ClientConfig cv = (ClientConfig) obj;
                    if (CommonUtils.areEqual(cv.tag(), selectedTagVal.get())) {
                        replacement = i;
                        break;
                    }
                    i++;
                }

                realityEntry = FloatArrays.toPosition(replacement);
            }

            ProtocolType controlTransport = (ProtocolType) signedTransport.get();

            // A transport confirmed by a control probe must match the one about to start.
            if (controlTransport != null && (effectiveTransport != controlTransport || (controlTransport == ProtocolType.REALITY && !CommonUtils.areEqual(((ClientConfig) entries.get(realityEntry)).tag(), selectedTagVal.get())))) {
                bp = TunnelFailure.CONTROL_PROBE_REJECTED;
                return failStart(v, bp, null, null, null, null, null, startGeneration);
            }

            if (effectiveProtocols.isEmpty() || CollectionUtils.toSet(effectiveProtocols).size() != effectiveProtocols.size() || !effectiveProtocols.contains(effectiveTransport)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int currentIndex = effectiveProtocols.indexOf(effectiveTransport);
            ProtocolType fallbackTransport = (ProtocolType) effectiveProtocols.get((currentIndex + 1) % effectiveProtocols.size());
            if (fallbackTransport == effectiveTransport) {
                fallbackTransport = null;
            }

            String reasonPrefix = "TRANSPORT_SIGNED_";
            Log.i("GalbeMexLibbox", reasonPrefix + effectiveTransport.name());
            Log.i("GalbeMexLibbox", "SIGNED_ENTRY_INDEX_" + realityEntry);

            DiagnosticDetail channel = new DiagnosticDetail(ApiKind.TUNNEL_START, ProbeStage.ENGINE, null, DiagnosticMethod.valueOf(effectiveTransport.name()), UUID.randomUUID(), 20);
            WindowBoundsProvider.log(124, 0L, channel, null, ProbeKind.TUNNEL_START, ProbeResultState.START, null, null);

            DnsQuestion listenerEndpoint = svc.resolveDns(routingMode);
            if (listenerEndpoint == null) {
                TunnelFailure bpLatestCallback = TunnelFailure.NATIVE_START_REJECTED;
                return failStart(v, bpLatestCallback, null, null, null, null, fallbackTransport, startGeneration);
            }

            RoutingPolicy stateTag = routingProfile.routingPolicy;
            RoutingConfig routing = stateTag instanceof RoutingConfig ? (RoutingConfig) stateTag : null;
            List allowedPackages = routing != null ? routing.autoRoute.packages : null;
            List routingPackages = allowedPackages != null ? allowedPackages : Closer.packageList("ru.ozon.app.android");

            LibboxPlatform cp = new LibboxPlatform(svc, listenerEndpoint, routingMode, routingPackages);
            platformHandler.set(cp);
            DomainRuleSet domainRuleSet = null;
            LinkedHashMap reservePorts = new LinkedHashMap();
            RoutingConfig routingConfig = stateTag instanceof RoutingConfig ? (RoutingConfig) stateTag : null;
            if (routingConfig != null) {
                DomainRuleSet set = CommonUtils.buildDomainRuleSet(routingConfig);
                domainRuleSet = routingMode == Mode.STANDARD ? set : null;
            }

            EmptyLists emptyList = EmptyLists.EMPTY;
            PackageList packageRuleSet = domainRuleSet != null ? IoUtils.load(new InstalledPackageCheck(svc, 0), routingMode) : new PackageList(emptyList);

            ProxyConfig proxyVar = routingConfig != null ? GalbeMexUi.buildAutoRouteGroups(routingConfig, new InstalledPackageCheck(svc, 1)) : new ProxyConfig(emptyList);

            String phase = "SETUP";
            CommandServer commandServer = null;
            ProbeEndpoint controlEndpoint = null;
            ConnectionTracker tracker = null;
            SessionRouteFile directOverlay = null;
            LockedFileWriter ruleFile = null;
            SessionRouteFile tunnelOverlay = null;
            GalbeMexRouter router = null;

            try {
                GalbeMexUi.initLibbox(svc);
                ProxyConfig proxyVar4 = !proxyVar.groups.isEmpty() ? proxyVar : null;
                if (proxyVar4 != null) {
                    Object created;
                    try {
                        File cacheDir = svc.getCacheDir();
                        created = RuleFileStore.open(cacheDir, proxyVar4);
                    } catch (Throwable t) {
                        created = Failures.of(t);
                    }
                    ruleFile = (LockedFileWriter) (created instanceof ResultFailure ? null : created);
                }

                // Without a rule file the auto-route groups are dropped.
                if (ruleFile == null) {
                    proxyVar = new ProxyConfig(emptyList);
                }

                if (routingMode == Mode.STANDARD && v.profile.routingPolicy instanceof RoutingConfig) {
                    Object openedDirect;
                    try {
                        File cacheDir = svc.getCacheDir();
                        openedDirect = NullSentinel.createDirectSessionFile(cacheDir);
                    } catch (Throwable t) {
                        openedDirect = Failures.of(t);
                    }
                    if (ResultErrors.exceptionOf(openedDirect) != null) {
                        Log.w("GalbeMexLibbox", "LOCAL_DIRECT_OVERLAY_UNAVAILABLE");
                        openedDirect = null;
                    }
                    directOverlay = (SessionRouteFile) openedDirect;

                    Object openedTunnel;
                    try {
                        File cacheDir = svc.getCacheDir();
                        openedTunnel = NullSentinel.createSessionFile(cacheDir, "tunnel");
                    } catch (Throwable t) {
                        openedTunnel = Failures.of(t);
                    }
                    if (ResultErrors.exceptionOf(openedTunnel) != null) {
                        Log.w("GalbeMexLibbox", "LOCAL_TUNNEL_OVERLAY_UNAVAILABLE");
                        openedTunnel = null;
                    }
                    tunnelOverlay = (SessionRouteFile) openedTunnel;
                }

                phase = "CONTROL_PROBE_ENDPOINT";
                controlEndpoint = SharedHandlers.newProbeToken(Libbox.availablePort(39100));
                if (v.profile.accessLevel == AccessLevel.FULL_ACCESS) {
                    ArrayList entries2 = v.closables;
                    RangeHolder rangeHolder = new RangeHolder(0, entries2.size() - 1, 1);
                    List entryIndices = new ArrayList();
                    Iterator iterator2 = rangeHolder.iterator();
                    while (true) {
                        RangeIterator rangeIterator = (RangeIterator) iterator2;
                        if (!rangeIterator.hasNext()) break;

                        Object obj = rangeIterator.next();
                        int idx = ((Number) obj).intValue();
                        if (!(effectiveTransport == ProtocolType.REALITY && idx == realityEntry)) {
                            entryIndices.add(obj);
                        }
                    }

                    Iterator iterator3 = entryIndices.iterator();
                    while (iterator3.hasNext()) {
                        Object obj2 = iterator3.next();
                        int idx = ((Number) obj2).intValue();
                        reservePorts.put(idx, SharedHandlers.newRandomToken(controlEndpoint.port, "galbemex_reserve_" + idx));
                    }

                    if (effectiveProtocols.contains(ProtocolType.NAIVE_HTTPS) && effectiveTransport != ProtocolType.NAIVE_HTTPS) {
                        reservePorts.put(3, SharedHandlers.newRandomToken(controlEndpoint.port, "galbemex_reserve_https"));
                    }
                }

                phase = "COMPILE";
                List blocked = routingMode == Mode.STANDARD ? CollectionUtils.toList(allowedApps) : emptyList;
                String directPath = directOverlay != null ? directOverlay.file.getCanonicalPath() : null;
                String tunnelPath = tunnelOverlay != null ? tunnelOverlay.file.getCanonicalPath() : null;
                String rulePath = ruleFile != null ? ruleFile.file.getCanonicalPath() : null;
                GeneratedConfig builtResult = WindowBoundsProvider.buildConfigNow(v, listenerEndpoint, controlEndpoint, blocked, directPath, packageRuleSet, tunnelPath, routingMode, effectiveTransport, realityEntry, reservePorts, proxyVar, rulePath);
                String config = (String) builtResult.config;

                phase = "CHECK_CONFIG";
                Libbox.checkConfig(config);

                phase = "COMMAND_SERVER";
                commandServer = new CommandServer(SharedHandlers.SIX, cp);
                phase = "COMMAND_SERVER_START";
                commandServer.start();
                phase = "START_SERVICE";
                OverrideOptions overrideOptions = new OverrideOptions();
                overrideOptions.setAutoRedirect(false);
                commandServer.startOrReloadService(config, overrideOptions);

                phase = "INTERFACE";
                if (!cp.hasValidTun()) {
                    Log.w("GalbeMexLibbox", "INTERFACE");
                    return failStart(v, bp, commandServer, cp, controlEndpoint, null, fallbackTransport, startGeneration);
                }

                svc.bindSession(controlEndpoint, channel);
                if (domainRuleSet != null) {
                    Object createdRouter;
                    try {
                        createdRouter = ImageUtils.create(svc, controlEndpoint, domainRuleSet, new GenerationCallback(this, startGeneration, 0), packageRuleSet, new GenerationCallback(this, startGeneration, 1), ((RoutingConfig) v.profile.routingPolicy).autoRoute);
                    } catch (Throwable t) {
                        createdRouter = Failures.of(t);
                    }
                    router = (GalbeMexRouter) (createdRouter instanceof ResultFailure ? null : createdRouter);
                }

                if (!proxyVar.groups.isEmpty()) {
                    Object builtTracker;
                    try {
                        if (ruleFile == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        builtTracker = ListUtils2.build(svc, controlEndpoint, proxyVar, ruleFile);
                    } catch (Throwable t) {
                        builtTracker = Failures.of(t);
                    }
                    tracker = (ConnectionTracker) (builtTracker instanceof ResultFailure ? null : builtTracker);
                }

                if (this.generation.get() == startGeneration && cp.hasValidTun()) {
                    long sessionExpiry = cfg.expiresAt;
                    ActiveSession assembled = new ActiveSession(startGeneration, v, cp, commandServer, svc, controlEndpoint, router, listenerEndpoint, effectiveTransport, realityEntry, routingMode, directOverlay, tunnelOverlay, reservePorts, sessionExpiry, tracker, ruleFile);
                    activeSession = assembled;

                    CompletableFuture.runAsync(new TvTaskRunnable(effectiveTransport, svc, v, realityEntry, 0));

                    return new DecisionAccepted(routingProfile.profileVersion, routingProfile.accessLevel);
                }

                return failStart(v, bp, commandServer, cp, controlEndpoint, router, null, startGeneration);

            } catch (Exception e) {
                Log.w("GalbeMexLibbox", phase + ":" + e.getClass().getSimpleName() + ":" + classifyError(e));

                boolean tunnelReady = cp.hasValidTun();
                boolean isConfigError = phase.equals("COMPILE") || phase.equals("CHECK_CONFIG");

                bp = isConfigError ? TunnelFailure.CONFIGURATION_COMPILATION_REJECTED : tunnelReady ? TunnelFailure.NATIVE_START_REJECTED : bp;

                return failStart(v, bp, commandServer, cp, controlEndpoint, router, fallbackTransport, startGeneration);

            } finally {
                // Close whatever did not end up owned by the active session.
                ActiveSession current = this.activeSession;
                ConnectionTracker ownedTracker = current != null ? current.tracker : null;
                if (ownedTracker != tracker && tracker != null) {
                    tracker.close();
                }
                LockedFileWriter ownedRuleFile = current != null ? current.ruleFile : null;
                if (ownedRuleFile != ruleFile && ruleFile != null) {
                    ruleFile.close();
                }
                SessionRouteFile ownedDirect = current != null ? current.directOverlay : null;
                if (ownedDirect != directOverlay && directOverlay != null) {
                    directOverlay.close();
                }
                SessionRouteFile ownedTunnel = current != null ? current.tunnelOverlay : null;
                if (ownedTunnel != tunnelOverlay && tunnelOverlay != null) {
                    tunnelOverlay.close();
                }
                LinkedHashMap ownedPorts = current != null ? current.reserveEndpoints : null;
                if (ownedPorts != reservePorts) {
                    for (Object obj : reservePorts.values()) {
                        ((ProbeEndpoint) obj).close();
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public final void stop() {
        probeCache.set(null);
        long expected = generation.incrementAndGet();

        try {
            LibboxPlatform cp = (LibboxPlatform) platformHandler.get();
            if (cp != null) cp.close();
        } catch (Throwable ignored) {
        }

        ReentrantLock lock = this.lock;
        if (lock.tryLock()) {
            try {
                stopIfOlderThan(expected);
            } finally {
                lock.unlock();
            }
        } else {
            CompletableFuture.runAsync(new VpnServiceTask(7, expected, this));
        }
    }

    public final void stopIfOlderThan(long expected) {
        ActiveSession active = activeSession;

        if (active != null) {
            if (active.generation >= expected) active = null;
            if (active != null) {
                activeSession = null;
                allowedApps.clear();
                pendingApps.clear();

                try {
                    GalbeMexRouter router = active.router;
                    if (router != null) router.close();
                } catch (Throwable ignored) {
                }

                try {
                    ConnectionTracker tracking = active.tracker;
                    if (tracking != null) tracking.close();
                } catch (Throwable ignored) {
                }

                Collection values = active.reserveEndpoints.values();
                for (Object obj : values) {
                    ProbeEndpoint endpoint = (ProbeEndpoint) obj;
                    endpoint.close();
                }

                closeResources(active.commandServer, active.platform, active.tunnelProfile, active.controlEndpoint);

                SessionRouteFile directOverlay = active.directOverlay;
                if (directOverlay != null) directOverlay.close();
                SessionRouteFile tunnelOverlay = active.tunnelOverlay;
                if (tunnelOverlay != null) tunnelOverlay.close();
                LockedFileWriter ruleFile = active.ruleFile;
                if (ruleFile != null) ruleFile.close();
            }
        }
    }
}
