/*
 * Runs the VPN tunnel's life cycle as an Android VpnService. onStartCommand decides whether the
 * service stays active, connect() starts a single start run on connectExecutor, and the periodic
 * verify() loop checks the engine's status and proof. It also marks the connection CONNECTED and
 * drives the heartbeat, authority, profile and pool checks. Failures flow through handleFailure or
 * fail into attemptRecovery, which calls startTunnel to tear the tunnel down and queue a restart.
 * Each scheduled task carries a generation number and quits once a reset bumps it, and the network
 * callback feeds onNetworkChanged, which pauses recovery into a waiting-for-network state.
 */
package ru.galbemex.app.vpn;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.GalbeMexApplication;

import unnamed.AccessChangedEvent;
import unnamed.AccessLevel;
import unnamed.AccessStateFetcher;
import unnamed.AccessStatus;
import unnamed.ActiveSession;
import unnamed.AddressComparator;
import unnamed.AnalyticsEvent;
import unnamed.AnyTarget;
import unnamed.ApiEndpoints;
import unnamed.ApiHosts;
import unnamed.ApiKind;
import unnamed.AppContainer;
import unnamed.AuthResult;
import unnamed.AuthorityClient;
import unnamed.AutoConnectPreference;
import unnamed.BindResult;
import unnamed.CallContext;
import unnamed.CallbackDispatcher;
import unnamed.CancelSignal;
import unnamed.ClientConfig;
import unnamed.Closer;
import unnamed.CollectionUtils;
import unnamed.CompatBuilder;
import unnamed.ComposeInternals;
import unnamed.ComposeRenderer;
import unnamed.ConfigException;
import unnamed.ConfigRepository;
import unnamed.ConfigurableHandler;
import unnamed.ConnectedEvent;
import unnamed.ConnectionError;
import unnamed.ConnectionSnapshot;
import unnamed.ProbeStage;
import unnamed.ConnectionState;
import unnamed.ConnectionStore;
import unnamed.ControlEndpoints;
import unnamed.ChatStateHolder;
import unnamed.VpnRecoveryState;
import unnamed.DeviceList;
import unnamed.DiagnosticDetail;
import unnamed.DiagnosticMethod;
import unnamed.DispatchTask;
import unnamed.DnsQuestion;
import unnamed.EmptyLists;
import unnamed.EngineRunning;
import unnamed.EngineStatus;
import unnamed.EngineStopped;
import unnamed.EnumSwitchMaps;
import unnamed.ProfileMutationBus;
import unnamed.EventLogger;
import unnamed.EventSink;
import unnamed.ProbeResultState;
import unnamed.ExpiryWindow;
import unnamed.FailedEvent;
import unnamed.FailedResult;
import unnamed.FailureCallback;
import unnamed.FailureCheck;
import unnamed.FailureMark;
import unnamed.FloatArrays;
import unnamed.ForegroundCompat;
import unnamed.FullAccessStatus;
import unnamed.SuspendAction;
import unnamed.GuestApiEndpoints;
import unnamed.GuestAuthLoader;
import unnamed.GuestProfileSource;
import unnamed.HeartbeatRequest;
import unnamed.HostPort;
import unnamed.HttpTransport;
import unnamed.IoUtils;
import unnamed.LazyHolder;
import unnamed.LazyValue;
import unnamed.LimitedAccessStatus;
import unnamed.LinkedProviderList;
import unnamed.MapUtil;
import unnamed.MiscUtils;
import unnamed.Mode;
import unnamed.ListenerEntry;
import unnamed.MutationSubscription;
import unnamed.NetworkMonitorCallback;
import unnamed.NetworkWaiter;
import unnamed.NetworkWarmupTask;
import unnamed.OwnedBindingCheck;
import unnamed.OwnershipCheck;
import unnamed.RouteVersion;
import unnamed.PinnedKeyVerifier;
import unnamed.Preconditions;
import unnamed.ProbeEndpoint;
import unnamed.ProbeKind;
import unnamed.ProbeOutcome;
import unnamed.ProbeResult;
import unnamed.ProfileState;
import unnamed.ProfileInput;
import unnamed.ProfileRejected;
import unnamed.ProfileStore;
import unnamed.ProtocolType;
import unnamed.ProtocolUtils;
import unnamed.Ready;
import unnamed.ReconnectingEvent;
import unnamed.ResetEvent;
import unnamed.RecoveryAction;
import unnamed.RecoveryPhase;
import unnamed.RecoverySwitchMaps;
import unnamed.RejectedResult;
import unnamed.ReserveValue;
import unnamed.ReservedSlot;
import unnamed.ResourceUtils;
import unnamed.ResultDelivery;
import unnamed.RetryLater;
import unnamed.RouteSource;
import unnamed.RouteTarget;
import unnamed.IndexedIterator;
import unnamed.RoutingPolicy;
import unnamed.LibboxPlatform;
import unnamed.ScheduledTaskState;
import unnamed.ServerInfo;
import unnamed.ServerPolicy;
import unnamed.ServiceRunnable;
import unnamed.ConnectionStoreHolder;
import unnamed.SetHelpers;
import unnamed.SharedHandlers;
import unnamed.SharedInstanceHolder;
import unnamed.Socks5Connector;
import unnamed.StartMode;
import unnamed.StartResult;
import unnamed.StatefulCallback;
import unnamed.StoppedEvent;
import unnamed.StoppingEvent;
import unnamed.StringUtils;
import unnamed.Success;
import unnamed.SwitchRunnable;
import unnamed.TelegramTarget;
import unnamed.Token;
import unnamed.TunnelConnection;
import unnamed.TunnelFailure;
import unnamed.TunnelHandle;
import unnamed.TunnelHeartbeatReceipt;
import unnamed.TunnelResolver;
import unnamed.UnitResult;
import unnamed.ValidatedTunnelProfile;
import unnamed.TunnelProfileValues;
import unnamed.VerifiedNetwork;
import unnamed.VerifiedNetworkCache;
import unnamed.VpnEngineController;
import unnamed.VpnServiceTask;
import unnamed.VpnStatusTask;
import unnamed.VpnTask;
import unnamed.WindowBoundsProvider;

public final class GalbeMexVpnService extends VpnService {
    public static final int $stable = 0;
    /**
     * The running tunnel handle. It is swapped only under sessionLock by replaceSession and
     * closeSession, and the old handle is closed after the lock is released.
     */
    public volatile TunnelHandle session;
    /**
     * The level currentProfile falls back to when no session is held; fail() checks it first when
     * it picks the level to recover.
     */
    public volatile AccessLevel requestedAccess;
    /**
     * The level whose profile ended, written by markPending and cleared by connect().
     */
    public volatile AccessLevel endedAccess;
    public volatile MutationSubscription mutationSubscription;
    /**
     * The level that retries, waits and recoveries reconnect with. resetRetry sets it back to
     * null, so it only survives while a recovery is pending.
     */
    public volatile AccessLevel lastAccess;
    /**
     * The access level and the last profile-mutation sequence (ProfileMutationBus.idCounter) at
     * the moment the start in progress began; onVerifiedProfileMutation (SuspendAction 26)
     * restarts a start only for a newer mutation of that level. Not in the source: where they are
     * set; they are taken when connect() begins its single-flight run.
     */
    public volatile AccessLevel fallbackMode;
    public volatile long lastTransitionSequence;
    /**
     * The elapsedRealtime at which the set of available networks last became empty, or null. It is
     * guarded by networkLock, and onNetworkChanged turns it into an outage duration once a network
     * comes back.
     */
    public volatile Long networkLostAt;
    /**
     * The last tunnel failure. Together with startResult it picks the failure notification text,
     * and both are cleared after a verification that succeeds.
     */
    public volatile TunnelFailure failure;
    public volatile unnamed.StartResult startResult;
    /**
     * A fresh random id for each verification run, sent with every heartbeat. resetRouting nulls
     * it, and runHeartbeat then stops the heartbeat chain.
     */
    public volatile String instanceId;
    /**
     * Set when the service gives up after a failure. onDestroy uses it to keep the failure
     * notification on screen and to skip the StoppedEvent.
     */
    public volatile boolean stoppedByFailure;
    public volatile boolean engineBound;
    public volatile InetAddress dnsServer;
    public volatile NetworkWaiter networkWaiter;
    public volatile ProbeEndpoint controlEndpoint;
    public volatile DiagnosticDetail diagnostics;
    /**
     * The startId of the latest onStartCommand, so stopSelfResult only stops the service if no
     * newer start has arrived.
     */
    public volatile int startId;
    public volatile ExpiryWindow profileWindow;
    public volatile ExpiryWindow graceWindow;
    /**
     * Every executor here is single-threaded, so tasks on each one run one at a time in order.
     * onDestroy shuts them all down, which is why every submit below catches
     * RejectedExecutionException.
     */
    public final ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService stopExecutor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService protectionScheduler = Executors.newSingleThreadScheduledExecutor();
    public final ScheduledExecutorService routeDiscoveryScheduler = Executors.newSingleThreadScheduledExecutor();
    public final ScheduledExecutorService deadlineScheduler = Executors.newSingleThreadScheduledExecutor();
    public final ExecutorService spareExecutor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService verificationScheduler = Executors.newSingleThreadScheduledExecutor();
    public final ExecutorService fallbackExecutor = Executors.newSingleThreadExecutor();
    public final ScheduledExecutorService spareScheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Only one fallback probe (ResultDelivery) may be queued at a time; verify() sets this with a
     * compare-and-set.
     */
    public final AtomicBoolean fallbackRunning = new AtomicBoolean(false);
    /**
     * Holds at most one startup-timeout token. claim(generation) lets either the timeout or a
     * verification result act on a given start, not both.
     */
    public final ReservedSlot startupTimeout = new ReservedSlot();
    public final ExecutorService authorityExecutor = Executors.newSingleThreadExecutor();
    public final AtomicBoolean authorityCheckRunning = new AtomicBoolean(false);
    public final ScheduledExecutorService heartbeatScheduler = Executors.newSingleThreadScheduledExecutor();
    public final ScheduledExecutorService retryScheduler = Executors.newSingleThreadScheduledExecutor();
    public final ScheduledExecutorService poolScheduler = Executors.newSingleThreadScheduledExecutor();
    public final Object stopLock = new Object();
    public final Object sessionLock = new Object();
    public final Object poolLock = new Object();
    /**
     * Single-flight guard for connect(): only the caller that flips it from false to true queues a
     * start task.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);
    public final AtomicBoolean connectAborted = new AtomicBoolean(false);
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    /**
     * Set with stopping when startTunnel begins a stop. onStartCommand reads it under stopLock to
     * queue a restart rather than start a second connect.
     */
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Whether a restart should follow the stop in progress. restartDelay holds the longest delay
     * requested for it.
     */
    public final AtomicBoolean restartPending = new AtomicBoolean(false);
    /**
     * Makes sure StoppedEvent is dispatched at most once per stop; connect() and startTunnel reset
     * it.
     */
    public final AtomicBoolean stoppedReported = new AtomicBoolean(false);
    public final AtomicBoolean foreground = new AtomicBoolean(false);
    public final AtomicBoolean protectionCheckScheduled = new AtomicBoolean(false);
    public final AtomicLong protectionAttempts = new AtomicLong(0L);
    public final AtomicBoolean spareFlag = new AtomicBoolean(false);
    public final AtomicReference pendingRevision = new AtomicReference<>(null);
    public final AtomicBoolean tunWarningLogged = new AtomicBoolean(false);
    /**
     * Generation counters. Bumping one makes every task scheduled with the older value drop out
     * when it compares its generation.
     */
    public final AtomicLong deadlineGeneration = new AtomicLong(0L);
    public final AtomicLong verificationGeneration = new AtomicLong(0L);
    public final AtomicLong heartbeatGeneration = new AtomicLong(0L);
    public final AtomicLong heartbeatSequence = new AtomicLong(0L);
    public final AtomicBoolean heartbeatRunning = new AtomicBoolean(false);
    /**
     * Consecutive failed engine probes in verify(). The fourth one hands the failure to
     * handleFailure.
     */
    public final AtomicLong probeFailures = new AtomicLong(0L);
    public final AtomicBoolean profileCheckDue = new AtomicBoolean(false);
    public final AtomicLong lastAuthorityCheckAt = new AtomicLong(0L);
    public final AtomicLong lastProfileCheckAt = new AtomicLong(0L);
    public final AtomicBoolean profileEnded = new AtomicBoolean(false);
    public final AtomicBoolean deadlineExpired = new AtomicBoolean(false);
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final AtomicBoolean retryScheduled = new AtomicBoolean(false);
    public final AtomicLong retryGeneration = new AtomicLong(0L);
    public final AtomicLong recoveryAttempts = new AtomicLong(0L);
    public final AtomicBoolean retryRunning = new AtomicBoolean(false);
    public final AtomicLong restartDelay = new AtomicLong(0L);
    public final AtomicLong reserveValue = new AtomicLong(0L);
    public final AtomicBoolean waitingForNetwork = new AtomicBoolean(false);
    public final AtomicBoolean networkMonitorRegistered = new AtomicBoolean(false);
    public final AtomicBoolean networkChangeScheduled = new AtomicBoolean(false);
    public final AtomicBoolean poolRefreshPending = new AtomicBoolean(false);
    public final AtomicLong poolGeneration = new AtomicLong(0L);
    public final Object networkLock = new Object();
    /**
     * Networks reported by the network callback, kept in insertion order and guarded by
     * networkLock. An empty set means the callback has seen no usable network.
     */
    public final LinkedHashSet availableNetworks = new LinkedHashSet<>();
    public volatile ScheduledTaskState connectTask = new ScheduledTaskState();
    public volatile ScheduledTaskState protectionTask = new ScheduledTaskState();
    public volatile ScheduledTaskState retryTask = new ScheduledTaskState();
    public volatile ScheduledTaskState poolTask = new ScheduledTaskState();
    public volatile ScheduledTaskState heartbeatTask = new ScheduledTaskState();
    public volatile long nextDeadlineAt = Long.MAX_VALUE;
    public final AtomicLong networkEpoch = new AtomicLong(0L);
    /**
     * elapsedRealtime of the last valid proof, or -1 while unverified.
     */
    public volatile long verifiedAt = -1L;
    public final NetworkMonitorCallback networkCallback = new NetworkMonitorCallback(this);
    public final LazyValue personalProfileLazy;
    public final LazyValue autoConnectLazy;
    public final LazyValue deferredValue3;
    public final LazyValue deferredValue4;
    /** The route-profile check's NetworkRequester (= deferredValue4), read by SwitchRunnable 22. */
    public final LazyValue advancedEnabled;
    /** The route-discovery gate (RouteDiscoveryGate), built on first use (= deferredValue3). */
    public final LazyValue routeDiscoveryRequester;

    /*
     * The service's tasks read some of the state above under other names; each of these is the
     * same object as the field it is initialised from.
     */
    public static final int SERVICE_CODE = 0;
    public static final int NO_FLAGS = 0;
    public static final int INIT_MARKER = 0;
    /** Read by InstalledPackageCheck before a package lookup (companion access; the value is unused). */
    public static final int DEFAULT_MODE = 0;
    /** Read by MainActivity before it starts or stops the service (companion access; the value is unused). */
    public static final int serviceState = 0;
    public final AtomicBoolean serviceRunning = stopping;
    public final AtomicBoolean foregroundActive = stopRequested;
    public final AtomicBoolean vpnRequested = active;
    public final AtomicBoolean startInProgress = connecting;
    public final AtomicBoolean foregroundStarted = foreground;
    public final AtomicBoolean protectionActive = protectionCheckScheduled;
    public final AtomicLong idleCounter = protectionAttempts;
    public final AtomicBoolean notificationShown = stoppedReported;
    public final Object stateLock = stopLock;
    public final AtomicLong waitStartMillis = restartDelay;
    public final AtomicBoolean pendingFlag = profileEnded;
    public final AtomicBoolean networkWaitFlag = retryScheduled;
    public final ScheduledExecutorService recoveryScheduler = retryScheduler;
    public final AtomicLong sessionGeneration = verificationGeneration;
    public final AtomicLong startGeneration = deadlineGeneration;
    /** The running tunnel session's id as TaskDispatcher 1 reads it: its verification generation. */
    public final AtomicLong tunnelSessionId = verificationGeneration;
    /** The delay of a restart queued behind a running stop (0 when none), as TaskDispatcher 1 reads it. */
    public final AtomicLong pendingReconnect = restartDelay;
    public final AtomicBoolean deadlineArmed = deadlineExpired;
    public final AtomicBoolean routeRecoveryInFlight = authorityCheckRunning;
    public final AtomicLong policyGeneration = poolGeneration;
    public final AtomicLong attemptCounter = recoveryAttempts;
    public final AtomicReference verifiedRef = pendingRevision;
    public final AtomicBoolean routeChecked = spareFlag;
    public final ExecutorService workExecutor = spareExecutor;
    public final ScheduledExecutorService teardownExecutor = spareScheduler;

    /**
     * Builds the four lazy values from FailureCallback factories keyed 1 to 4. Fields 3 and 4 are
     * also published under a second name each, so both names share one lazily built value.
     */
    public GalbeMexVpnService() {
        FailureCallback personalFactory = new FailureCallback(this, 1);
        personalProfileLazy = new LazyValue(personalFactory);
        FailureCallback autoConnectFactory = new FailureCallback(this, 2);
        autoConnectLazy = new LazyValue(autoConnectFactory);
        FailureCallback thirdFactory = new FailureCallback(this, 3);
        deferredValue3 = new LazyValue(thirdFactory);
        routeDiscoveryRequester = deferredValue3;
        FailureCallback fourthFactory = new FailureCallback(this, 4);
        deferredValue4 = new LazyValue(fourthFactory);
        advancedEnabled = deferredValue4;
    }

    /**
     * Bit 2 of mask forces a restart without recovery. For example, mask 6 gives 6 & 2 = 2, so
     * recovery becomes false and no restart is queued. Mask 4 gives 4 & 2 = 0, so the caller's
     * recovery flag passes through. In both cases startTunnel runs with no delay.
     */
    public static void restartVpn(GalbeMexVpnService service, int startId, boolean recovery, int mask) {
        service.startTunnel(startId, 0L, (mask & 2) != 0 ? false : recovery);
    }

    /**
     * A fallback result still applies only if all of these hold: its generation is still the
     * current verification generation, no stop is running, the service is active, the connection
     * is CONNECTED, and the ConnectionStore says the failure mark is the latest one at the current
     * time.
     */
    public static final boolean isFallbackCurrent(long generation, GalbeMexVpnService service, ConnectionStore store,
            FailureMark mark) {
        return generation == service.verificationGeneration.get() && !service.stopping.get() && service.active.get()
                && service.getComponents().connectionCoordinator.current().state == ConnectionState.CONNECTED
                && store.isLatest(mark, SystemClock.elapsedRealtime());
    }

    /**
     * Maps ordinal 0 to 1 and ordinal 1 to 2, the values Service.START_STICKY and START_NOT_STICKY
     * have in Android. Any other ordinal throws.
     */
    public static int toStartFlag(StartMode mode) {
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 2;
            }
            Preconditions.throwNoBranch();
            return 0;
        }
        return 1;
    }

    /**
     * 12 and 15 are NetworkCapabilities.NET_CAPABILITY_INTERNET and NET_CAPABILITY_NOT_VPN, and
     * transport 4 is TRANSPORT_VPN. A network counts only if it has internet, is not flagged as a
     * VPN, and does not use VPN transport, so the service's own tunnel is never counted.
     */
    public static boolean isUsableNetwork(NetworkCapabilities capabilities) {
        boolean hasInternet = capabilities.hasCapability(12);
        boolean notVpn = capabilities.hasCapability(15);
        boolean isVpn = capabilities.hasTransport(4);
        return hasInternet && notVpn && !isVpn;
    }

    /**
     * Shows the title and message described for the current recovery status, joined by ". ". If no
     * status is set it shows the default string, always as an ongoing notification.
     */
    public final Notification buildStatusNotification() {
        ConnectionError value = (ConnectionError) ((ChatStateHolder) VpnRecoveryState.DEFAULTS.status).getValue();
        String text;
        if (value != null) {
            ServerInfo info = MiscUtils.describe(value);
            text = ResourceUtils.concat(info.title, ". ", info.message);
        } else {
            text = getString(2131624104);
        }
        return buildNotification(text, true);
    }

    /**
     * Checks the profile of the given level with its authority through the tunnel resolver.
     * Ordinal 1 uses the full-access endpoints and the regular store, and runs the call through
     * the session's executor. Ordinal 0 uses the guest endpoints and guest store and maps the
     * guest status itself into Ready, RetryLater or ProfileRejected.
     */
    public final ProfileState resolveProfile(AccessLevel intent, CallContext context) {
        // Both transports below resolve through this resolver, which is built with the caller's
        // context, so cancelling that context covers every request this check makes.
        TunnelResolver localResolver = new TunnelResolver(this, context);
        int ordinal = intent.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                CompatBuilder primaryEndpoint = ApiEndpoints.PRIMARY;
                HttpTransport primary = new HttpTransport(primaryEndpoint, localResolver);
                ApiHosts secondaryEndpoint = ApiEndpoints.SECONDARY;
                HttpTransport secondary = new HttpTransport(secondaryEndpoint, localResolver);
                ApiHosts hosts = ApiEndpoints.HOSTS;
                // The secondary transport and its host list form the fallback that
                // ConfigRepository uses after the primary transport.
                ApiHosts fallback = new ApiHosts(secondary, hosts);
                ConfigRepository repository = new ConfigRepository(primary, fallback);
                AccessStateFetcher fetcher = new AccessStateFetcher(repository);
                PinnedKeyVerifier verifier = SharedInstanceHolder.shared();
                ProfileStore store = getComponents().configurationStore;
                AuthorityClient client = new AuthorityClient(fetcher, verifier, store, AccessLevel.FULL_ACCESS, 96);
                return ComposeRenderer.toProfileCheck(getComponents().services.session().execute(context,
                        new CallbackDispatcher(4, client, context)));
            }
            Preconditions.throwNoBranch();
            return null;
        }
        CompatBuilder primaryEndpoint = GuestApiEndpoints.PRIMARY;
        HttpTransport primary = new HttpTransport(primaryEndpoint, localResolver);
        ApiHosts secondaryEndpoint = GuestApiEndpoints.SECONDARY;
        HttpTransport secondary = new HttpTransport(secondaryEndpoint, localResolver);
        ApiHosts hosts = GuestApiEndpoints.HOSTS;
        ApiHosts fallback = new ApiHosts(secondary, hosts);
        ConfigRepository repository = new ConfigRepository(primary, fallback);
        GuestAuthLoader loader = new GuestAuthLoader(repository);
        PinnedKeyVerifier verifier = SharedInstanceHolder.shared();
        ProfileStore store = getComponents().guestConfigurationStore;
        AccessStatus status = new AuthorityClient(loader, verifier, store, AccessLevel.TELEGRAM_ONLY, 64).fetch(null,
                context);
        // A full guest status is usable at once.
        if (status instanceof FullAccessStatus) {
            return new Ready((FullAccessStatus) status);
        }
        if (status instanceof LimitedAccessStatus) {
            // Limited reasons 1 and 2 reject the profile. Reasons 0, 3 and 4 ask for a later
            // retry, and any other ordinal throws.
            int reason = ((LimitedAccessStatus) status).reason.ordinal();
            if (reason != 0) {
                if (reason == 1 || reason == 2) {
                    return ProfileRejected.INSTANCE;
                }
                if (reason != 3 && reason != 4) {
                    Preconditions.throwNoBranch();
                    return null;
                }
            }
            return new RetryLater(null);
        }
        // Any status other than the three handled kinds throws. RejectedResult rejects the
        // profile.
        if (!(status instanceof RejectedResult)) {
            Preconditions.throwNoBranch();
            return null;
        }
        return ProfileRejected.INSTANCE;
    }

    /**
     * compareAndSet lets exactly one caller log, even when several threads race.
     */
    public final void warnTunOnce(String message) {
        if (tunWarningLogged.compareAndSet(false, true)) {
            Log.w("GalbeMexTun", message);
        }
    }

    /**
     * Sends one heartbeat and schedules the next: 300000 ms (5 min) after an acknowledged beat,
     * 60000 ms (1 min) after a deferred one. It beats only while the run's generation is current,
     * no stop is running, and the tunnel is CONNECTED with full access, a session, an instanceId
     * and an active account. Every exit that schedules nothing clears heartbeatRunning, so
     * verify() can start a new chain.
     */
    public final void runHeartbeat(long attemptId) {
        if (attemptId == heartbeatGeneration.get() && !stopping.get()) {
            ConnectionSnapshot snapshot = getComponents().connectionCoordinator.current();
            TunnelHandle current;
            synchronized (this.sessionLock) {
                current = session;
            }
            String instanceId = this.instanceId;
            if (snapshot.state == ConnectionState.CONNECTED && snapshot.accessLevel == AccessLevel.FULL_ACCESS
                    && current != null && instanceId != null
                    && getComponents().services.session().account.isActive()) {
                HeartbeatRequest request;
                // Each beat takes the next sequence number, so the first beat of a run sends 1
                // because beginVerification and resetRouting set it to 0.
                try {
                    request = new HeartbeatRequest(instanceId, heartbeatSequence.incrementAndGet(), current.profileId,
                            current.revision);
                } catch (IllegalArgumentException e) {
                    heartbeatRunning.set(false);
                    return;
                }
                ScheduledTaskState task = this.heartbeatTask;
                AuthResult result = getComponents().services.session().execute(task.signal,
                        new StatefulCallback(this, request, task, 15));
                // A stale run, or a cancelled task, drops the result without logging or
                // rescheduling. heartbeatRunning is left as it is because the reset that made the
                // run stale has already cleared it.
                if (attemptId == heartbeatGeneration.get() && !task.signal.isCancelled()) {
                    boolean acknowledged = result instanceof Success;
                    if (acknowledged) {
                        Log.i("GalbeMexHeartbeat",
                                ((TunnelHeartbeatReceipt) ((Success) result).value).profileCurrent ? "ACKNOWLEDGED"
                                        : "ACKNOWLEDGED_PROFILE_REFRESH_PENDING");
                    } else {
                        Log.w("GalbeMexHeartbeat", "ACKNOWLEDGEMENT_DEFERRED");
                    }
                    long delay;
                    if (acknowledged) {
                        delay = 300000L;
                    } else {
                        delay = 60000L;
                    }
                    // The generation is checked again because the network call may have been slow
                    // enough for a reset to happen in between.
                    if (attemptId == heartbeatGeneration.get() && !stopping.get()) {
                        try {
                            // The next beat keeps the same attemptId, so it ends itself once the
                            // generation moves on.
                            heartbeatScheduler.schedule(new VpnServiceTask(5, attemptId, this), delay < 0L ? 0L : delay,
                                    TimeUnit.MILLISECONDS);
                            return;
                        } catch (RejectedExecutionException ignored) {
                            heartbeatRunning.set(false);
                            return;
                        }
                    }
                    heartbeatRunning.set(false);
                }
                return;
            }
            heartbeatRunning.set(false);
            return;
        }
        heartbeatRunning.set(false);
    }

    /**
     * Tears the tunnel down and decides whether a restart follows. It cancels tasks and the
     * fallback, invalidates the engine's current generation, closes the platform handle, and then
     * records the restart intent under stopLock. Only the call that actually begins the stop
     * dispatches STOPPING and queues the stop task. A call that arrives during a stop only updates
     * restartPending and restartDelay.
     */
    public final void startTunnel(int startId, long delay, boolean recovery) {
        boolean cleared = false;
        clearFallback(false);
        OwnedBindingCheck.release(this);
        connectTask.cancel();
        protectionTask.cancel();
        VpnEngineController engine = getComponents().tunnelEngine;
        engine.probeCache.set(null);
        // Bumping the engine generation makes the ActiveSession of the old start fail the
        // generation check in attemptRecovery.
        engine.generation.incrementAndGet();
        try {
            LibboxPlatform platform = (LibboxPlatform) engine.platformHandler.get();
            // Errors while closing the platform are swallowed so the rest of the teardown still
            // runs.
            if (platform != null) {
                platform.close();
            }
        } catch (Throwable ignored) {
        }
        synchronized (stopLock) {
            if (stopping.get()) {
                // If a stop is already running, a recovery request keeps the longer delay. For
                // example, a pending delay of 2000 and a new delay of 5000 give 5000. A negative
                // delay counts as 0, and a non-recovery request cancels the queued restart.
                if (recovery && active.get()) {
                    restartPending.set(true);
                    restartDelay.set(Math.max(restartDelay.get(), delay < 0L ? 0L : delay));
                } else {
                    restartPending.set(false);
                    restartDelay.set(0L);
                }
            } else {
                // The first stop queues a restart only for a recovery while the service is active.
                // The local flag is then set to true anyway, because this call started the stop
                // and must queue the stop task.
                if (recovery && active.get()) {
                    cleared = true;
                }
                restartPending.set(cleared);
                restartDelay.set(cleared ? delay < 0L ? 0L : delay : 0L);
                stopping.set(true);
                stopRequested.set(true);
                cleared = true;
            }
        }
        // Routing and deadline state are reset even when a stop was already running, so
        // verification, heartbeat and deadline tasks still queued see stale generations.
        resetRouting();
        resetDeadlines();
        if (cleared) {
            // Each stop that reports STOPPING reports its end as well (the stop task, else onDestroy).
            stoppedReported.set(false);
            getComponents().connectionCoordinator.dispatch(StoppingEvent.INSTANCE);
            try {
                // If stopExecutor is already shut down, the service stops itself directly. A
                // positive startId stops it only if no newer start command has arrived.
                stopExecutor.execute(new ServiceRunnable(startId, 1, this));
            } catch (RejectedExecutionException ignored) {
                if (startId > 0) {
                    stopSelfResult(startId);
                } else {
                    stopSelf();
                }
            }
        }
    }

    /**
     * Handles a failure the verification loop finds in a running tunnel. If the tunnel is
     * connected but no network is left, it waits for the network instead of recovering. Otherwise
     * it records the failure, picks the level in this order: session, requested, snapshot, last,
     * and tries attemptRecovery. If that declines, it restarts through restartVpn with mask 4,
     * which keeps recovery on.
     */
    public final void handleFailure(TunnelFailure reason) {
        // A failure reported while a stop runs belongs to the tunnel being torn down, so it is
        // ignored.
        if (stopping.get()) {
            return;
        }
        DiagnosticDetail snapshotDetail = diagnostics;
        WindowBoundsProvider.log(116, 0L,
                snapshotDetail != null ? DiagnosticDetail.copy(snapshotDetail, null, null, null, 56) : null, null,
                ProbeKind.ROUTE_RECOVERY, ProbeResultState.START, RouteSource.VERIFICATION, null);
        ConnectionSnapshot snapshot = getComponents().connectionCoordinator.current();
        boolean isActive = active.get();
        boolean hasTunnel = snapshot.state == ConnectionState.CONNECTED;
        boolean hasNetwork = hasNetwork();
        if (isActive && hasTunnel && !hasNetwork) {
            AccessLevel level = snapshot.accessLevel;
            if (level != null) {
                waitForNetwork(level);
            }
            return;
        }
        ProtocolUtils.recordFailure(reason);
        failure = reason;
        AccessLevel intent = currentProfile();
        // Fallback order for the level: the live session or requestedAccess (through
        // currentProfile), then the coordinator's snapshot, then lastAccess.
        if (intent == null) {
            intent = snapshot.accessLevel;
            if (intent == null) {
                intent = lastAccess;
            }
        }
        lastAccess = intent;
        if (!attemptRecovery(reason, intent)) {
            String notificationText = getString(2131624106);
            postNotification(buildNotification(notificationText, true));
            restartVpn(this, startId, true, 4);
        }
    }

    /**
     * Reconnects for the given level when the service is active. Full access also needs an active
     * account; otherwise the service shuts down. If a network is missing, waitForNetwork has
     * already switched to waiting. Otherwise a cached protected profile of the same level that
     * passes isUsable(133, now) lets the service connect at once with its expiry. Without one it
     * dispatches AnalyticsEvent and schedules an immediate retry.
     */
    public final void connectProfile(AccessLevel intent) {
        if (active.get() && intent != null
                && (intent != AccessLevel.FULL_ACCESS || getComponents().services.session().account.isActive())) {
            if (!waitForNetwork(intent)) {
                waitingForNetwork.set(false);
                lastAccess = intent;
                Long dueAt = null;
                try {
                    // Closer.closeFinally closes the cached profile on both the normal and the
                    // throwing path, and passes the original exception on when one was thrown.
                    ProfileInput cached = IoUtils.storeFor(getComponents(), intent).readProtectedProfile();
                    if (cached != null) {
                        Long expiresAt;
                        try {
                            expiresAt = cached.expiresAt;
                            // A cached profile of another level, or one that is no longer usable,
                            // counts as no cache: its expiry is dropped.
                            if (cached.accessLevel != intent || !cached.isUsable(133, System.currentTimeMillis())) {
                                expiresAt = null;
                            }
                        } catch (Throwable e) {
                            Closer.closeFinally(cached, e);
                            throw e;
                        }
                        Closer.closeFinally(cached, null);
                        dueAt = expiresAt;
                    }
                } catch (ConfigException ignored) {
                    // Нечитаемый кэш профиля — подключаемся заново.
                }
                if (dueAt != null) {
                    getComponents().connectionCoordinator.dispatch(new AccessChangedEvent(dueAt, intent));
                    connect();
                } else {
                    getComponents().connectionCoordinator.dispatch(AnalyticsEvent.INSTANCE);
                    scheduleRetry(0L, intent);
                }
            }
            return;
        }
        shutdown();
    }

    /**
     * Returns true only when it has queued a restart. Failures mapped to -1 or 11 to 17 return
     * false so the caller decides. Failures mapped to 1 to 10 count an attempt, may rotate the
     * transport, log the chosen action, record the retry, and restart with a backoff. Attempts 0
     * to 5 use the BACKOFF_MS table, and later attempts use a 900000 ms cooldown.
     */
    public final boolean attemptRecovery(TunnelFailure reason, AccessLevel intent) {
        DiagnosticMethod method = DiagnosticMethod.UNKNOWN;
        long[] backoffsMs = ComposeRenderer.BACKOFF_MS;
        if (active.get() && intent != null) {
            switch (RecoverySwitchMaps.TUNNEL_FAILURE[reason.ordinal()]) {
                case -1:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10: {
                    lastAccess = intent;
                    // getAndIncrement gives this call the count from before the increment, so the
                    // first recovery after resetRetry is attempt 0. The value is clamped to
                    // Integer.MAX_VALUE before it is narrowed to int.
                    long token = recoveryAttempts.getAndIncrement();
                    int attempt = (int) (token > 2147483647L ? 2147483647L : token);
                    VpnEngineController engine = getComponents().tunnelEngine;
                    AtomicReference protocol = engine.transport;
                    AtomicReference endpoint = engine.selectedTag;
                    ReentrantLock lock = engine.lock;
                    boolean rotated = false;
                    // Only a rejected control probe rotates the transport. tryLock skips the
                    // rotation rather than wait while another thread holds the engine lock.
                    if (reason == TunnelFailure.CONTROL_PROBE_REJECTED && lock.tryLock()) {
                        try {
                            engine.probeCache.set(null);
                            ActiveSession activeSession = engine.activeSession;
                            if (activeSession != null) {
                                int index = activeSession.fallbackIndex;
                                ProtocolType activeProtocol = activeSession.protocol;
                                ValidatedTunnelProfile profile = activeSession.profile;
                                // The active session must belong to the engine's current
                                // generation. Once startTunnel has bumped the generation, a
                                // leftover session is not rotated.
                                if (activeSession.generation == engine.generation.get()) {
                                    DeviceList available = SharedHandlers.selectProtocols(activeSession.profile,
                                            activeSession.blockedProtocols, System.currentTimeMillis());
                                    // Rotation needs more than two choices across protocols and
                                    // fallbacks. Two protocols and one fallback give 3 > 2 and
                                    // rotate; one protocol and one fallback give 2 and do not.
                                    rotated = available.count() + profile.fallbacks.size() > 2;
                                    if (rotated) {
                                        // REALITY steps through the fallback list first. At index
                                        // 0 of three fallbacks, the tag of fallbacks[1] is
                                        // selected. The last fallback wraps to the primary route
                                        // and the next protocol.
                                        if (activeProtocol == ProtocolType.REALITY
                                                && index < Closer.lastIndex(profile.fallbacks)) {
                                            endpoint.set(((ClientConfig) profile.fallbacks.get(index + 1)).tag());
                                            protocol.set(ProtocolType.REALITY);
                                        } else {
                                            endpoint.set(profile.route.client.tag());
                                            // Rotating requires the available protocols to be
                                            // non-empty, free of duplicates, and to contain the
                                            // active protocol; otherwise it throws
                                            // IllegalArgumentException.
                                            if (available.isEmpty()
                                                    || CollectionUtils.toDistinct(available).size() != available.count()
                                                    || !available.contains(activeProtocol)) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // Takes the next protocol in cyclic order. With [A, B,
                                            // C] and C active, (2 + 1) % 3 = 0 selects A.
                                            protocol.set((ProtocolType) available
                                                    .get((available.indexOf(activeProtocol) + 1) % available.count()));
                                        }
                                    }
                                }
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                    DiagnosticDetail snapshot = diagnostics;
                    if (snapshot == null) {
                        snapshot = new DiagnosticDetail(ApiKind.RECOVERY, ProbeStage.PROOF, null, null, null, 60);
                    }
                    // The logged method is the newly selected transport after a rotation,
                    // otherwise the method from the last diagnostics, else UNKNOWN.
                    if (rotated) {
                        DiagnosticMethod switched = DiagnosticMethod
                                .valueOf(((ProtocolType) getComponents().tunnelEngine.transport.get()).name());
                        if (switched != null) {
                            method = switched;
                        }
                    } else {
                        DiagnosticDetail current = diagnostics;
                        if (current != null) {
                            DiagnosticMethod previous = current.method;
                            if (previous != null) {
                                method = previous;
                            }
                        }
                    }
                    RecoveryAction action;
                    // Attempts 0 to 5 retry, switching transport if a rotation happened. From the
                    // seventh failure on (attempt 6 or more) the action is COOLDOWN.
                    if (attempt >= 0 && attempt < 6) {
                        action = rotated ? RecoveryAction.SWITCH_TRANSPORT : RecoveryAction.RETRY_SAME;
                    } else {
                        action = RecoveryAction.COOLDOWN;
                    }
                    WindowBoundsProvider.log(124, 0L, DiagnosticDetail.copy(snapshot, method, action, null, 32), null,
                            ProbeKind.ROUTE_RECOVERY, ProbeResultState.CHANGED, null, null);
                    if (attempt >= 0 && attempt < 6) {
                        ConfigurableHandler roles = VpnRecoveryState.DEFAULTS;
                        int nextAttempt = attempt + 1;
                        if (attempt >= 0) {
                            // The backoff index is clamped at 4. Attempts 0 to 4 use their own
                            // entry, and attempt 5 reuses entry 4. The recorded attempt number is
                            // one higher than the index.
                            roles.recordRetry(nextAttempt, rotated, backoffsMs[attempt > 4 ? 4 : attempt], false);
                            postNotification(buildStatusNotification());
                            int currentStartId = startId;
                            if (attempt >= 0) {
                                startTunnel(currentStartId, backoffsMs[attempt > 4 ? 4 : attempt], true);
                                return true;
                            }
                            Preconditions.throwIllegalArgument("Failed requirement.");
                            return false;
                        }
                        Preconditions.throwIllegalArgument("Failed requirement.");
                        return false;
                    }
                    // Cooldown waits 900000 ms (15 min) and passes true as the last recordRetry
                    // argument, unlike the normal retries.
                    VpnRecoveryState.DEFAULTS.recordRetry(attempt + 1, rotated, 900000L, true);
                    postNotification(buildStatusNotification());
                    startTunnel(startId, 900000L, true);
                    return true;
                }
                default:
                    Preconditions.throwNoBranch();
                    return false;
            }
        }
        return false;
    }

    /**
     * Checks that traffic through the tunnel's control endpoint reaches the target for the
     * request's level. Full access tries the control URIs for up to two rounds. The other level
     * tries a pair of TelegramTarget addresses and is accepted only for one host literal. The
     * outcome is built even on failure; only a missing endpoint, target or network returns a
     * failure reason. A reachable result may mark the network as verified in VerifiedNetworkCache.
     */
    public final ProbeOutcome probeTunnel(TunnelProfileValues request) {
        ProbeEndpoint endpoint = this.controlEndpoint;
        if (endpoint == null) {
            return MiscUtils.failureFromReason("CONTROL_ENDPOINT_MISSING", null);
        }
        NetworkWaiter waiter = this.networkWaiter;
        CancelSignal signal = connectTask.signal;
        DiagnosticDetail details = this.diagnostics;
        AnyTarget anyTarget = AnyTarget.INSTANCE;
        AccessLevel level = request.accessLevel;
        RoutingPolicy policy = request.routingPolicy;
        ServerPolicy serverPolicy;
        // Only a ServerPolicy has a host. Any other routing policy leaves the host null, which
        // rejects the ordinal-0 target.
        if (policy instanceof ServerPolicy) {
            serverPolicy = (ServerPolicy) policy;
        } else {
            serverPolicy = null;
        }
        String host;
        if (serverPolicy != null) {
            host = serverPolicy.host;
        } else {
            host = null;
        }
        int ordinal = level.ordinal();
        Object target;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Preconditions.throwNoBranch();
                return null;
            }
            target = anyTarget;
        } else if (host != null) {
            // Any host other than this one literal is rejected, so the ordinal-0 target is always
            // this address on port 443.
            if (!host.equals("149.154.167.50")) {
                host = null;
            }
            if (host != null) {
                target = new TelegramTarget(443, host);
            } else {
                target = null;
            }
        } else {
            target = null;
        }
        if (target == null) {
            return MiscUtils.failureFromReason("TARGET_REJECTED", details);
        }
        if (waiter != null) {
            // Waits up to 3000 ms for the VPN network. A result for a network that is no longer
            // current is reported as stale rather than probed.
            Network network = waiter.awaitNetwork(signal, 3000L);
            if (network != null) {
                if (!waiter.isCurrent(network)) {
                    return MiscUtils.failureFromReason("VPN_NETWORK_STALE", details);
                }
                boolean fullAccess = target.equals(anyTarget);
                String rejected = "REJECTED";
                String lastError = "NOT_ATTEMPTED";
                ProbeOutcome outcome;
                if (fullAccess) {
                    ArrayList<HostPort> endpoints = new ArrayList<>();
                    // URIs without a host are skipped. getPort returns -1 when no port is given,
                    // which like any value outside 1 to 65535 falls back to 443.
                    for (URI uri : (Iterable<URI>) ControlEndpoints.URIS) {
                        String uriHost = uri.getHost();
                        HostPort hostPort;
                        if (uriHost != null) {
                            int port = uri.getPort();
                            Integer validPort = port;
                            if (1 > port || port >= 65536) {
                                validPort = null;
                            }
                            int resolvedPort = validPort != null ? validPort.intValue() : 443;
                            hostPort = new HostPort(resolvedPort, uriHost);
                        } else {
                            hostPort = null;
                        }
                        if (hostPort != null) {
                            endpoints.add(hostPort);
                        }
                    }
                    Socks5Connector connector = new Socks5Connector(this, endpoint, 5000, 6000L);
                    String error;
                    boolean reached;
                    try {
                        int round = 0;
                        while (true) {
                            // At most two rounds. Each round tries the endpoints in order and
                            // stops at the first success, and cancellation or a network change
                            // ends the probing as unreached.
                            if (round < 2 && !signal.isCancelled() && waiter.isCurrent(network)) {
                                boolean anyReached = false;
                                for (HostPort candidate : endpoints) {
                                    boolean success;
                                    if (!signal.isCancelled() && waiter.isCurrent(network)) {
                                        ProbeResult result = connector.connectAsync(candidate, true, false);
                                        if (!signal.isCancelled() && waiter.isCurrent(network)) {
                                            // A result is reported to diagnostics only if the run
                                            // is still current when the connect returns.
                                            MiscUtils.reportProbeResult(result, details);
                                        }
                                        String probeError = result.error;
                                        if (probeError == null) {
                                            probeError = "OK";
                                        }
                                        success = result.success;
                                        lastError = probeError;
                                    } else {
                                        success = false;
                                    }
                                    if (success) {
                                        anyReached = true;
                                        break;
                                    }
                                }
                                if (anyReached) {
                                    error = lastError;
                                    reached = true;
                                    break;
                                }
                                // Only round 0 sleeps (350 ms) before the second round; after
                                // round 1 the loop ends.
                                if (round < 0 || round >= 1) {
                                    round++;
                                    continue;
                                }
                                try {
                                    Thread.sleep(350L);
                                    round++;
                                    continue;
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                            error = lastError;
                            reached = false;
                            break;
                        }
                    } finally {
                        // The connector is closed on every exit path, including exceptions from
                        // the connect calls.
                        connector.close();
                    }
                    Log.i("GalbeMexProbe", "FULL_ACCESS_TUNNEL_" + (reached ? "OK" : rejected) + "_" + error);
                    // Full access reports reached in both of its middle flags and false in the
                    // last one. The ordinal-0 branch reports only the last flag.
                    outcome = new ProbeOutcome(true, reached, reached, false);
                } else {
                    if (!(target instanceof TelegramTarget)) {
                        Preconditions.throwNoBranch();
                        return null;
                    }
                    TelegramTarget telegram = (TelegramTarget) target;
                    List targets;
                    // A second fixed address is added after the accepted one, so two endpoints are
                    // tried in order.
                    if (telegram.host.equals("149.154.167.50")) {
                        TelegramTarget[] pair = new TelegramTarget[2];
                        int port = telegram.port;
                        pair[0] = telegram;
                        pair[1] = new TelegramTarget(port, "149.154.175.50");
                        targets = Closer.listOf(pair);
                    } else {
                        targets = EmptyLists.EMPTY;
                    }
                    Socks5Connector connector = new Socks5Connector(this, endpoint, 5000, 6000L);
                    String error;
                    boolean reached = false;
                    try {
                        if (!targets.isEmpty()) {
                            Iterator iterator = targets.iterator();
                            while (iterator.hasNext()) {
                                TelegramTarget next = (TelegramTarget) iterator.next();
                                boolean success;
                                if (!signal.isCancelled() && waiter.isCurrent(network)) {
                                    ProbeResult result = connector.connectAsync(new HostPort(next.port, next.host), false,
                                            true);
                                    if (!signal.isCancelled() && waiter.isCurrent(network)) {
                                        MiscUtils.reportProbeResult(result, details);
                                    }
                                    String probeError = result.error;
                                    if (probeError == null) {
                                        probeError = "OK";
                                    }
                                    success = result.success;
                                    lastError = probeError;
                                } else {
                                    success = false;
                                }
                                if (success) {
                                    reached = true;
                                    break;
                                }
                            }
                        }
                        error = lastError;
                    } finally {
                        connector.close();
                    }
                    Log.i("GalbeMexProbe", "TELEGRAM_TUNNEL_" + (reached ? "OK" : rejected) + "_" + error);
                    outcome = new ProbeOutcome(true, false, false, reached);
                }
                // Nothing is logged or cached if the probe was cancelled or the network changed
                // while it ran. The outcome is returned anyway.
                if (!signal.isCancelled() && waiter.isCurrent(network)) {
                    if (outcome.reaches(level)) {
                        DiagnosticMethod method;
                        if (details == null || (method = details.method) == null) {
                            method = DiagnosticMethod.UNKNOWN;
                        }
                        UUID attemptId = details != null ? details.attempt : null;
                        WindowBoundsProvider.log(100, 0L,
                                new DiagnosticDetail(ApiKind.CONTROL_PROOF, ProbeStage.PROOF, null, method,
                                        attemptId, 4),
                                null, ProbeKind.PROBE, ProbeResultState.SUCCESS, RouteSource.VERIFICATION,
                                RouteTarget.TUNNEL);
                    }
                    boolean reachable = outcome.reaches(level);
                    LazyHolder validator = new LazyHolder(22, waiter);
                    // An unreachable result removes the network from the verified cache. A
                    // reachable one stores it with the time of the check only if the waiter's
                    // validator also accepts it.
                    if (!reachable) {
                        VerifiedNetworkCache.invalidate(network);
                    } else if ((Boolean) validator.invoke(network)) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        VerifiedNetworkCache.current.set(new VerifiedNetwork(network, validator, elapsedRealtime));
                    }
                }
                return outcome;
            }
        }
        return MiscUtils.failureFromReason("VPN_NETWORK_MISSING", details);
    }

    /**
     * Queues a pool warm-up 150 ms later, but only for a connected full-access tunnel. Under
     * poolLock the previous task is cancelled and the generation is bumped, so a warm-up already
     * queued with the old generation can tell it is stale. If the scheduler refuses, the new task
     * is cancelled.
     */
    public final void schedulePoolRefresh(ConnectionSnapshot snapshot) {
        if (snapshot.state == ConnectionState.CONNECTED && snapshot.accessLevel == AccessLevel.FULL_ACCESS
                && !stopping.get()) {
            ScheduledTaskState task;
            long generation;
            synchronized (poolLock) {
                poolTask.cancel();
                task = new ScheduledTaskState();
                poolTask = task;
                generation = poolGeneration.incrementAndGet();
            }
            NetworkWaiter waiter = this.networkWaiter;
            try {
                poolScheduler.schedule(new NetworkWarmupTask(generation, this, task, waiter), 150L,
                        TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException ignored) {
                task.cancel();
            }
        }
    }

    /**
     * Coalesces network switches: while a check is queued, further calls do nothing. The check
     * runs 2000 ms later. The flag is cleared here only if scheduling fails, and resetRouting also
     * clears it.
     */
    public final void scheduleNetworkChange() {
        ConnectionSnapshot snapshot = getComponents().connectionCoordinator.current();
        boolean isActive = active.get();
        boolean connected = snapshot.state == ConnectionState.CONNECTED;
        if (isActive && connected) {
            if (networkChangeScheduled.compareAndSet(false, true)) {
                try {
                    verificationScheduler.schedule(new VpnTask(this, 2), 2000L, TimeUnit.MILLISECONDS);
                } catch (RejectedExecutionException ignored) {
                    networkChangeScheduled.set(false);
                }
            }
        }
    }

    /**
     * Keeps at most one retry queued. The task carries the current retryGeneration and retryTask,
     * so resetRetry invalidates it. A negative delay counts as 0. If the scheduler refuses, an
     * active service shuts down rather than stay without a retry.
     */
    public final void scheduleRetry(long delayMs, AccessLevel intent) {
        if (active.get() && !stopping.get()) {
            lastAccess = intent;
            if (retryScheduled.compareAndSet(false, true)) {
                long generation = retryGeneration.get();
                ScheduledTaskState task = retryTask;
                postNotification(buildStatusNotification());
                try {
                    retryScheduler.schedule(new VpnStatusTask(this, generation, task, intent),
                            delayMs < 0L ? 0L : delayMs, TimeUnit.MILLISECONDS);
                } catch (RejectedExecutionException ignored) {
                    retryScheduled.set(false);
                    if (active.get()) {
                        shutdown();
                    }
                }
            }
        }
    }

    /**
     * Attempt 0 runs at once; later attempts wait 2000 ms.
     */
    public final void scheduleRouteDiscovery(long attemptId, String instanceId) {
        try {
            routeDiscoveryScheduler.schedule(new DispatchTask(this, instanceId, attemptId, 6),
                    attemptId == 0L ? 0L : 2000L, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException ignored) {
            Log.i("GalbeMexRouteDiscovery", "SCHEDULER_STOPPED");
        }
    }

    /**
     * On Android 11 (API 30) and later, for a connected full-access tunnel in the foreground,
     * queues one protection check 250 ms later. The mode comes from the "protection_mode"
     * preference, matched by enum name. A missing or unknown name falls back to STANDARD, and only
     * STANDARD schedules the check.
     */
    public final void scheduleProtectionCheck(ConnectionSnapshot snapshot) {
        Mode standard = Mode.STANDARD;
        if (Build.VERSION.SDK_INT >= 30 && snapshot.state == ConnectionState.CONNECTED
                && snapshot.accessLevel == AccessLevel.FULL_ACCESS) {
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("safe_access_ui", 0);
            Object match = null;
            String stored = preferences.getString("protection_mode", null);
            Mode mode;
            if (stored != null) {
                LinkedProviderList entries = Mode.ENTRIES;
                IndexedIterator iterator = new IndexedIterator(0, entries);
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (ComposeInternals.areEqual(((Mode) candidate).name(), stored)) {
                        match = candidate;
                        break;
                    }
                }
                mode = (Mode) match;
                if (mode == null) {
                    mode = standard;
                }
            } else {
                mode = standard;
            }
            if (mode == standard && foreground.get() && protectionCheckScheduled.compareAndSet(false, true)) {
                protectionAttempts.set(0L);
                ScheduledTaskState task = protectionTask;
                try {
                    protectionScheduler.schedule(new SwitchRunnable(22, task, this), 250L, TimeUnit.MILLISECONDS);
                } catch (RejectedExecutionException ignored) {
                    protectionCheckScheduled.set(false);
                }
            }
        }
    }

    /**
     * Waits until the earlier of the profile and grace deadlines, each clamped to 0 to 15000 ms.
     * For example, a profile deadline 40 s away and a grace deadline 5 s away give 5000. A
     * deadline already past gives 0, and without a grace window only the profile deadline counts.
     * Returns false if the scheduler refuses.
     */
    public final boolean scheduleDeadline(long generation, ExpiryWindow target) {
        try {
            ExpiryWindow grace = graceWindow;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long delay = Math.min(FloatArrays.coerceIn(target.elapsedDeadline - elapsedRealtime, 0L, 15000L),
                    grace != null ? FloatArrays.coerceIn(grace.elapsedDeadline - elapsedRealtime, 0L, 15000L)
                            : Long.MAX_VALUE);
            deadlineScheduler.schedule(new DispatchTask(this, generation, target, 5), delay, TimeUnit.MILLISECONDS);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    /**
     * cacheEntryPool under the name the lease checks use (SwitchRunnable 21, SuspendAction): a newer
     * stored full-access profile takes over the running tunnel's entry pool without a restart.
     */
    public final boolean tryCachedLease(long issuedAfter, long expiresAfter, AccessLevel intent) {
        return cacheEntryPool(issuedAfter, expiresAfter, intent);
    }

    /**
     * armDeadlines under the name the lease reconcile uses (SwitchRunnable 21): an extended profile
     * window is accepted when its deadlines can be armed (the grace window is kept).
     */
    public final boolean acceptLeaseExtension(long attemptId, long generation, ExpiryWindow profileWindow,
            ExpiryWindow graceWindow) {
        return armDeadlines(attemptId, generation, profileWindow, graceWindow);
    }

    /**
     * Arms the deadlines only for positive ids, while the profile window is still open on both the
     * wall clock and elapsedRealtime, and outside a stop. The new deadline generation makes
     * earlier deadline tasks stale, and the windows are stored before scheduling so the task finds
     * them.
     */
    public final boolean armDeadlines(long attemptId, long generation, ExpiryWindow profileWindow,
            ExpiryWindow graceWindow) {
        if (attemptId > 0L && generation > 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (currentTimeMillis < profileWindow.wallClockDeadline && elapsedRealtime < profileWindow.elapsedDeadline
                    && !stopping.get()) {
                long next = deadlineGeneration.incrementAndGet();
                this.profileWindow = profileWindow;
                this.graceWindow = graceWindow;
                deadlineExpired.set(false);
                return scheduleDeadline(next, profileWindow);
            }
        }
        return false;
    }

    /**
     * Starts a connection unless a stop is running. It resets the ended and stopped markers,
     * announces RECONNECTING and binds the engine if needed, failing with ENGINE_NOT_CONNECTED if
     * that is impossible. A start that is already running takes in this call without queuing
     * another task.
     */
    public final void connect() {
        if (!stopping.get()) {
            ChatStateHolder retry = (ChatStateHolder) VpnRecoveryState.DEFAULTS.retry;
            ConnectionError value = (ConnectionError) retry.getValue();
            if (value != null) {
                // A pending retry record is switched to RETRYING, keeping its attempt and
                // rotation. compareAndSet skips the change if another thread has replaced the
                // record since it was read.
                retry.compareAndSet(value, new ConnectionError(RecoveryPhase.RETRYING, value.attempt, value.rotated, 0L));
            }
            profileEnded.set(false);
            endedAccess = null;
            stoppedReported.set(false);
            stoppedByFailure = false;
            getComponents().connectionCoordinator.dispatch(ReconnectingEvent.INSTANCE);
            if (!engineBound) {
                engineBound = bindEngine();
            }
            if (!engineBound) {
                fail(unnamed.StartResult.ENGINE_NOT_CONNECTED, null);
                return;
            }
            if (connecting.compareAndSet(false, true)) {
                // The level and the mutation sequence are taken once for each start run, before
                // the task is queued.
                fallbackMode = lastAccess;
                lastTransitionSequence = ProfileMutationBus.idCounter.get();
                ReserveValue reserve = (ReserveValue) ((ChatStateHolder) ConnectionStoreHolder.STORE.fallback).getValue();
                reserveValue.set(reserve != null ? reserve.value : 0L);
                connectAborted.set(false);
                connectTask = new ScheduledTaskState();
                // startTunnel may have begun between the checks above, so the new task is
                // cancelled and the guard released rather than start while stopping.
                if (stopping.get()) {
                    connectTask.cancel();
                    connecting.set(false);
                    return;
                }
                try {
                    connectExecutor.execute(new VpnTask(this, 1));
                } catch (RejectedExecutionException ignored) {
                    connecting.set(false);
                    fail(unnamed.StartResult.START_REJECTED, null);
                }
            }
        }
    }

    /**
     * Prepares a new verification run and queues its first check immediately. It resets the
     * failure and check state, the heartbeat chain and the instanceId, and bumps the verification
     * generation. While STARTING it also arms a 30000 ms startup timeout for that generation.
     * Returns false, and leaves no timeout armed, if either task cannot be scheduled.
     */
    public final boolean beginVerification(long attemptId) {
        verifiedAt = -1L;
        boolean scheduled = false;
        if (attemptId >= 0L && !stopping.get()) {
            clearFallback(false);
            probeFailures.set(0L);
            profileCheckDue.set(true);
            lastAuthorityCheckAt.set(0L);
            lastProfileCheckAt.set(0L);
            poolRefreshPending.set(false);
            heartbeatTask.cancel();
            heartbeatTask = new ScheduledTaskState();
            instanceId = UUID.randomUUID().toString();
            heartbeatSequence.set(0L);
            heartbeatRunning.set(false);
            heartbeatGeneration.incrementAndGet();
            long generation = verificationGeneration.incrementAndGet();
            ConnectionState state = getComponents().connectionCoordinator.current().state;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            if (state == ConnectionState.STARTING) {
                ReservedSlot timeout = this.startupTimeout;
                SuspendAction onTimeout = new SuspendAction(1, this, GalbeMexVpnService.class,
                        "onStartupVerificationTimeout", "onStartupVerificationTimeout(J)V", 0, 27);
                if (generation <= 0L) {
                    Preconditions.throwIllegalArgument("Failed requirement.");
                    return false;
                }
                Token token = new Token(generation);
                // The new token replaces the old one, whose timer is cancelled without
                // interrupting it.
                Token previous = (Token) timeout.current.getAndSet(token);
                if (previous != null) {
                    Future previousFuture = previous.future;
                    if (previousFuture != null) {
                        previousFuture.cancel(false);
                    }
                }
                try {
                    ScheduledFuture future = timeout.scheduler
                            .schedule(new NetworkWarmupTask(timeout, token, onTimeout, generation), 30000L, unit);
                    token.future = future;
                    // Таймер мог быть заменён более новым, пока ставился в очередь.
                    if (timeout.current.get() != token) {
                        future.cancel(false);
                    }
                } catch (RejectedExecutionException e) {
                    AtomicReference current = timeout.current;
                    // Removes this token only while it is still the current one. If a newer token
                    // has replaced it, the loop ends and the newer token is left in place.
                    while (!current.compareAndSet(token, null) && current.get() == token) {
                    }
                    return scheduled;
                }
            }
            try {
                verificationScheduler.schedule(new VpnServiceTask(0, generation, this), 0L, unit);
                scheduled = true;
            } catch (RejectedExecutionException ignored) {
            }
            if (!scheduled) {
                startupTimeout.cancel();
            }
        }
        return scheduled;
    }

    /**
     * Gives up for good: auto-connect off, service inactive, retries reset. stoppedByFailure is
     * set so onDestroy keeps the failure notification and skips StoppedEvent. The foreground
     * notification is removed (flag 1) before the service stops itself.
     */
    public final void shutdown() {
        getRuntimeState().setEnabled(false);
        active.set(false);
        waitingForNetwork.set(false);
        resetRetry();
        stoppedByFailure = true;
        getComponents().connectionCoordinator.dispatch(AnalyticsEvent.INSTANCE);
        postNotification(buildFailureNotification());
        foreground.set(false);
        stopForeground(1);
        stopSelf();
    }

    /**
     * Handles an ended profile. A full-access profile on a device where hasPersonalProfile is true
     * switches to guest (TELEGRAM_ONLY) access if a full guest status can be had. In that case it
     * clears the full-access store and restarts with recovery. Otherwise it disables auto-connect,
     * records PROFILE_REJECTED and CONFIGURATION_EXPIRED, clears the level's store, reports the
     * failure, and stops without a restart (mask 6).
     */
    public final void onProfileEnded() {
        unnamed.StartResult expired = unnamed.StartResult.CONFIGURATION_EXPIRED;
        AccessLevel guest = AccessLevel.TELEGRAM_ONLY;
        if (stopping.get()) {
            return;
        }
        AccessLevel current = currentProfile();
        AccessLevel level = current == null ? getComponents().connectionCoordinator.current().accessLevel : current;
        if (level == AccessLevel.FULL_ACCESS && hasPersonalProfile()) {
            AppContainer components = getComponents();
            AccessStatus status = components.guestProfileSyncCoordinator.status();
            // The coordinator's guest status is used if it is already full. Otherwise the cached
            // guest profile is read through an AuthorityClient on the guest store.
            Object guestStatus = !(status instanceof FullAccessStatus)
                    ? new AuthorityClient(new GuestProfileSource(3, this), SharedInstanceHolder.shared(),
                            components.guestConfigurationStore, guest, 64)
                            .fetchCached(null, WindowBoundsProvider.NO_OP_MODIFIER, true)
                    : status;
            if (guestStatus instanceof FullAccessStatus) {
                lastAccess = guest;
                markPending(level);
                try {
                    getComponents().configurationStore.clear();
                } catch (Throwable ignored) {
                }
                Log.i("GalbeMexAuthority", "PERSONAL_ENDED_SWITCH_TO_GUEST");
                restartVpn(this, startId, true, 4);
                return;
            }
        }
        getRuntimeState().setEnabled(false);
        active.set(false);
        stoppedByFailure = true;
        TunnelFailure reason = failure = TunnelFailure.PROFILE_REJECTED;
        startResult = expired;
        ProtocolUtils.recordFailure(reason);
        markPending(level);
        if (level != null) {
            try {
                IoUtils.storeFor(getComponents(), level).clear();
            } catch (Throwable ignored) {
            }
        }
        getComponents().connectionCoordinator.dispatch(new FailedEvent(expired));
        postNotification(buildFailureNotification());
        restartVpn(this, startId, false, 6);
    }

    public final DnsQuestion resolveDns(Mode kind) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                DnsQuestion resolver = MiscUtils.parseHostPort("1.1.1.1:53");
                if (resolver != null) {
                    return resolver;
                }
                Preconditions.throwIllegalArgument("Required value was null.");
                return null;
            }
            Preconditions.throwNoBranch();
            return null;
        }
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
            if (linkProperties != null) {
                List<InetAddress> dnsServers = linkProperties.getDnsServers();
                ArrayList<InetAddress> usable = new ArrayList<>();
                for (InetAddress address : dnsServers) {
                    if (!address.isAnyLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress()) {
                        usable.add(address);
                    }
                }
                for (InetAddress address : (List<InetAddress>) CollectionUtils.sortedWith(usable,
                        new AddressComparator(16))) {
                    String hostAddress = address.getHostAddress();
                    if (hostAddress == null) {
                        continue;
                    }
                    DnsQuestion resolver = MiscUtils.parseHostPort(StringUtils.contains(hostAddress, ':')
                            ? ResourceUtils.concat("[", hostAddress, "]:53")
                            : hostAddress.concat(":53"));
                    if (resolver == null) {
                        continue;
                    }
                    // The chosen address is kept for the session; onDestroy clears it.
                    dnsServer = address;
                    return resolver;
                }
            }
        }
        return null;
    }

    /**
     * Picks the failure text in order of precedence: failure case 1, then failure cases 2 and 3,
     * then start-result cases 1 and 2, else the default. A null failure or result counts as case
     * -1. The notification is never ongoing, so it can be dismissed.
     */
    public final Notification buildFailureNotification() {
        TunnelFailure failure = this.failure;
        int resultCase = -1;
        int failureCase;
        if (failure == null) {
            failureCase = -1;
        } else {
            failureCase = EnumSwitchMaps.TUNNEL_FAILURE[failure.ordinal()];
        }
        String text;
        if (failureCase != 1) {
            if (failureCase != 2 && failureCase != 3) {
                unnamed.StartResult result = this.startResult;
                if (result != null) {
                    resultCase = EnumSwitchMaps.START_RESULT[result.ordinal()];
                }
                if (resultCase != 1 && resultCase != 2) {
                    text = getString(2131624107);
                } else {
                    text = getString(2131624110);
                }
            } else {
                text = getString(2131624108);
            }
        } else {
            text = getString(2131624109);
        }
        return buildNotification(text, false);
    }

    /**
     * Uses id 4101, the foreground notification's id, so each post replaces the current
     * notification. A failure to post is logged rather than thrown, and the quick-settings tile is
     * refreshed either way.
     */
    public final void postNotification(Notification notification) {
        Object result;
        try {
            getSystemService(NotificationManager.class).notify(4101, notification);
            result = UnitResult.INSTANCE;
        } catch (Throwable t) {
            result = new FailedResult(t);
        }
        if (FailureCheck.exceptionOrNull(result) != null) {
            Log.w("GalbeMexAuthority", "NOTIFICATION_UNAVAILABLE");
        }
        MapUtil.refreshTile(this);
    }

    /**
     * Updates the set of usable networks and reacts to transitions. Going from some networks to
     * none records the loss time and, for an active connected tunnel, enters waiting. Going from
     * none to some measures the outage. Any change while networks exist on both sides counts as a
     * switch. Adding a network already present, or removing one that is absent, changes nothing.
     */
    public final void onNetworkChanged(Network network, boolean available) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean changed;
        boolean switched;
        boolean lost;
        Long outage;
        synchronized (networkLock) {
            boolean wasEmpty = availableNetworks.isEmpty();
            Set networks = availableNetworks;
            if (available) {
                changed = networks.add(network);
            } else {
                changed = networks.remove(network);
            }
            boolean nowEmpty = availableNetworks.isEmpty();
            switched = changed && !wasEmpty && !nowEmpty;
            // Example: networks {A}, A lost. The set was not empty and now is, so the loss time is
            // recorded.
            if (!wasEmpty && nowEmpty) {
                networkLostAt = elapsedRealtime;
                lost = true;
                outage = null;
            } else if (wasEmpty && !nowEmpty) {
                // The outage is measured from the recorded loss. It counts as 0 if no loss was
                // recorded or the clock reading would give a negative value.
                Long lostAt = networkLostAt;
                networkLostAt = null;
                long duration = 0L;
                if (lostAt != null) {
                    long elapsed = elapsedRealtime - lostAt.longValue();
                    if (elapsed >= 0L) {
                        duration = elapsed;
                    }
                }
                outage = duration;
                lost = false;
            } else {
                lost = false;
                outage = null;
            }
        }
        // Every real change bumps networkEpoch and drops the fallback, re-posting the connected
        // notification if one was shown.
        if (changed) {
            networkEpoch.incrementAndGet();
            clearFallback(true);
        }
        if (lost) {
            ConnectionSnapshot snapshot = getComponents().connectionCoordinator.current();
            boolean isActive = active.get();
            boolean connected = snapshot.state == ConnectionState.CONNECTED;
            if (isActive && connected) {
                AccessLevel level = snapshot.accessLevel;
                if (level != null) {
                    lastAccess = level;
                    waitingForNetwork.set(true);
                    ((ChatStateHolder) VpnRecoveryState.DEFAULTS.retry).compareAndSet(null,
                            new ConnectionError(RecoveryPhase.WAITING_FOR_NETWORK, 0, false, 0L));
                    postNotification(buildStatusNotification());
                }
            }
        }
        if (outage != null) {
            long duration = outage;
            if (active.get()) {
                boolean waiting = waitingForNetwork.get();
                boolean connected = getComponents().connectionCoordinator.current().state == ConnectionState.CONNECTED;
                // Reconnects when a network returns if the service was waiting, or if it stayed
                // connected through an outage of at least 10000 ms. For example, a 4 s gap while
                // connected does not reconnect. If the executor refuses, waiting stays on as long
                // as the service is active.
                if (waiting || connected && duration >= 10000L) {
                    try {
                        connectExecutor.execute(new VpnServiceTask(6, duration, this));
                    } catch (RejectedExecutionException ignored) {
                        waitingForNetwork.set(active.get());
                    }
                }
            }
        }
        if (switched) {
            scheduleNetworkChange();
        }
    }

    /**
     * Returns false and does nothing while a network exists. Otherwise it enters the waiting state
     * and returns true. An existing loss time is kept, so the outage is measured from the first
     * loss and not from this call.
     */
    public final boolean waitForNetwork(AccessLevel intent) {
        if (hasNetwork()) {
            return false;
        }
        lastAccess = intent;
        waitingForNetwork.set(true);
        ((ChatStateHolder) VpnRecoveryState.DEFAULTS.retry).compareAndSet(null,
                new ConnectionError(RecoveryPhase.WAITING_FOR_NETWORK, 0, false, 0L));
        synchronized (networkLock) {
            if (networkLostAt == null) {
                networkLostAt = SystemClock.elapsedRealtime();
            }
        }
        postNotification(buildStatusNotification());
        return true;
    }

    /**
     * Stores the endpoint and diagnostics that probeTunnel and openConnection need, and restores
     * the reserve value that connect() captured.
     */
    public final void bindSession(ProbeEndpoint server, DiagnosticDetail snapshot) {
        diagnostics = snapshot;
        controlEndpoint = server;
        ConnectionStoreHolder.STORE.restore(reserveValue.get());
    }

    /**
     * Claims the shared engine for this service under the engine lock. Returns false only while a
     * runtime session is active. Otherwise it returns true both when this call claimed the engine
     * and when the engine already had an owner.
     */
    public final boolean bindEngine() {
        VpnEngineController engine = getComponents().tunnelEngine;
        ReentrantLock lock = engine.lock;
        lock.lock();
        BindResult alreadyBound = BindResult.ALREADY_BOUND;
        BindResult bound = BindResult.BOUND;
        BindResult result;
        try {
            ActiveSession activeSession = engine.activeSession;
            if (activeSession == null) {
                AtomicReference owner = engine.service;
                result = alreadyBound;
                do {
                    // The loop retries only while the owner is still null, so a failed
                    // compareAndSet with no owner set is tried again.
                    if (owner.compareAndSet(null, this)) {
                        result = bound;
                        break;
                    }
                } while (owner.get() == null);
            } else {
                result = BindResult.ACTIVE_RUNTIME;
            }
        } finally {
            lock.unlock();
        }
        return SetHelpers.setOf(new BindResult[]{bound, alreadyBound}).contains(result);
    }

    /**
     * Drops any queued pool refresh. Bumping the generation makes a warm-up already running stale,
     * and the old task is replaced so later cancels do not hit it.
     */
    public final void cancelPoolRefresh() {
        poolRefreshPending.set(false);
        synchronized (poolLock) {
            poolGeneration.incrementAndGet();
            poolTask.cancel();
            poolTask = new ScheduledTaskState();
        }
    }

    /**
     * Clears all retry state: the retry record, the queued retry (through a new generation and
     * task), the attempt count that picks the backoff, the queued restart delay and lastAccess.
     */
    public final void resetRetry() {
        ((ChatStateHolder) VpnRecoveryState.DEFAULTS.retry).setValue(null);
        retryGeneration.incrementAndGet();
        retryTask.cancel();
        retryTask = new ScheduledTaskState();
        retryScheduled.set(false);
        retryRunning.set(false);
        restartDelay.set(0L);
        recoveryAttempts.set(0L);
        lastAccess = null;
    }

    /**
     * Ends the current verification run. New generations make pending verification and heartbeat
     * tasks stale, the startup timeout is cancelled, and the run's counters and heartbeat identity
     * are cleared.
     */
    public final void resetRouting() {
        verifiedAt = -1L;
        networkEpoch.incrementAndGet();
        clearFallback(false);
        verificationGeneration.incrementAndGet();
        startupTimeout.cancel();
        networkChangeScheduled.set(false);
        probeFailures.set(0L);
        profileCheckDue.set(false);
        lastAuthorityCheckAt.set(0L);
        lastProfileCheckAt.set(0L);
        heartbeatGeneration.incrementAndGet();
        heartbeatTask.cancel();
        heartbeatTask = new ScheduledTaskState();
        instanceId = null;
        heartbeatSequence.set(0L);
        heartbeatRunning.set(false);
    }

    /**
     * Makes every armed deadline task stale and forgets both windows.
     */
    public final void resetDeadlines() {
        deadlineGeneration.incrementAndGet();
        profileWindow = null;
        graceWindow = null;
        deadlineExpired.set(false);
    }

    /**
     * One verification step for a generation. It retries in 50 ms while a start is running and
     * waits for the network in 2500 ms steps. It then asks the engine for its status. A valid
     * proof confirms the connection and runs the periodic checks, then schedules the next step
     * about 30000 ms later. A stopped engine is retried up to three times before handleFailure
     * takes over, and any other failure goes to handleFailure at once.
     */
    public final void verify(long generation) {
        if (generation == verificationGeneration.get() && !stopping.get()) {
            ConnectionSnapshot snapshot = getComponents().connectionCoordinator.current();
            // Only a snapshot marked verified in STARTING or CONNECTED is checked; anything else
            // ends the chain.
            if (snapshot.verified && SetHelpers.setOf(new ConnectionState[]{ConnectionState.STARTING,
                    ConnectionState.CONNECTED}).contains(snapshot.state)) {
                if (connecting.get()) {
                    try {
                        verificationScheduler.schedule(new VpnServiceTask(0, generation, this), 50L,
                                TimeUnit.MILLISECONDS);
                    } catch (RejectedExecutionException ignored) {
                    }
                    return;
                }
                boolean isActive = active.get();
                boolean hasNetwork = hasNetwork();
                if (isActive && !hasNetwork) {
                    AccessLevel level = getComponents().connectionCoordinator.current().accessLevel;
                    if (level != null) {
                        waitForNetwork(level);
                    }
                    try {
                        verificationScheduler.schedule(new VpnServiceTask(3, generation, this), 2500L,
                                TimeUnit.MILLISECONDS);
                    } catch (RejectedExecutionException ignored) {
                    }
                    return;
                }
                EngineStatus status;
                try {
                    status = getComponents().tunnelEngine.controlStatus();
                } catch (Exception e) {
                    status = new EngineStopped(TunnelFailure.NATIVE_NOT_RUNNING);
                }
                // The status call may block, so the generation and stop state are checked again
                // before acting.
                if (generation == verificationGeneration.get() && !stopping.get()) {
                    long delay = 0L;
                    if (status instanceof EngineRunning) {
                        EngineRunning running = (EngineRunning) status;
                        if (!running.proof.isValid()) {
                            verifiedAt = -1L;
                            if (isVerificationCurrent(generation)) {
                                handleFailure(TunnelFailure.CONTROL_PROBE_REJECTED);
                            }
                        } else {
                            verifiedAt = SystemClock.elapsedRealtime();
                            clearFallback(true);
                            if (getComponents().connectionCoordinator.current().state == ConnectionState.STARTING) {
                                // The startup token decides between this proof and the startup
                                // timeout. If the timeout has already claimed the generation, the
                                // proof is stale and discarded.
                                if (!startupTimeout.claim(generation)) {
                                    Log.i("GalbeMexAuthority", "STALE_STARTUP_PROOF_DISCARDED");
                                    return;
                                }
                                ConnectionSnapshot connected = getComponents().connectionCoordinator
                                        .dispatch(new ConnectedEvent(running.proof));
                                // The coordinator may refuse the CONNECTED transition. The proof
                                // is then treated as rejected.
                                if (connected.state != ConnectionState.CONNECTED) {
                                    handleFailure(TunnelFailure.CONTROL_PROBE_REJECTED);
                                    return;
                                }
                                postNotification(buildConnectedNotification());
                                schedulePoolRefresh(connected);
                                scheduleProtectionCheck(connected);
                            }
                            ((ChatStateHolder) VpnRecoveryState.DEFAULTS.retry).setValue(null);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long lastAuthorityCheck = lastAuthorityCheckAt.get();
                            // At most one authority check every 300000 ms (5 min) and only one at
                            // a time. The first proof of a run always checks, because
                            // beginVerification zeroes the timestamp.
                            if ((lastAuthorityCheck <= 0L || elapsedRealtime - lastAuthorityCheck >= 300000L)
                                    && authorityCheckRunning.compareAndSet(false, true)) {
                                lastAuthorityCheckAt.set(elapsedRealtime);
                                CancelSignal signal = connectTask.signal;
                                try {
                                    authorityExecutor.execute(new DispatchTask(this, signal, generation, 4));
                                } catch (RejectedExecutionException ignored) {
                                    authorityCheckRunning.set(false);
                                }
                            }
                            long checkedAt = SystemClock.elapsedRealtime();
                            long lastProfileCheck = lastProfileCheckAt.get();
                            // The profile check runs synchronously on this thread when it is due,
                            // on the first proof, or every 5 min. RetryLater leaves it due, so the
                            // next step tries again. A rejection ends the profile through
                            // onProfileEnded.
                            if (profileCheckDue.get() || lastProfileCheck <= 0L
                                    || checkedAt - lastProfileCheck >= 300000L) {
                                AccessLevel level = currentProfile();
                                if (level == null) {
                                    return;
                                }
                                ProfileState check = resolveProfile(level, connectTask.signal);
                                if (generation != verificationGeneration.get() || stopping.get()) {
                                    return;
                                }
                                if (check instanceof Ready) {
                                    profileCheckDue.set(false);
                                    lastProfileCheckAt.set(checkedAt);
                                    Log.i("GalbeMexAuthority", "PROFILE_INSIDE_CONFIRMED_" + level.name());
                                } else {
                                    if (!(check instanceof RetryLater)) {
                                        if (check.equals(ProfileRejected.INSTANCE)) {
                                            Log.w("GalbeMexAuthority", "PROFILE_INSIDE_REJECTED_" + level.name());
                                            onProfileEnded();
                                            return;
                                        }
                                        Preconditions.throwNoBranch();
                                        return;
                                    }
                                    Log.i("GalbeMexAuthority", "PROFILE_INSIDE_RETRY_" + level.name());
                                }
                            }
                            if (poolRefreshPending.getAndSet(false)) {
                                schedulePoolRefresh(getComponents().connectionCoordinator.current());
                            }
                            // Starts a heartbeat chain for the current heartbeat generation if
                            // none is running.
                            if (heartbeatRunning.compareAndSet(false, true)) {
                                long heartbeat = heartbeatGeneration.get();
                                try {
                                    heartbeatScheduler.execute(new VpnServiceTask(1, heartbeat, this));
                                } catch (RejectedExecutionException ignored) {
                                    heartbeatRunning.set(false);
                                }
                            }
                            probeFailures.set(0L);
                            resetRetry();
                            failure = null;
                            startResult = null;
                            long scheduledAt = SystemClock.elapsedRealtime();
                            try {
                                long now = SystemClock.elapsedRealtime();
                                // The bound keeps scheduledAt + 30000 from overflowing a long.
                                // Since scheduledAt was read just before now, remaining is about
                                // 30000 minus the time between the two reads.
                                if (scheduledAt >= 0L && now >= scheduledAt && scheduledAt <= 9223372036854745807L) {
                                    long remaining = scheduledAt + 30000L - now;
                                    if (remaining >= 0L) {
                                        delay = remaining;
                                    }
                                }
                                verificationScheduler.schedule(new VpnServiceTask(2, generation, this), delay,
                                        TimeUnit.MILLISECONDS);
                            } catch (RejectedExecutionException ignored) {
                                handleFailure(TunnelFailure.CONTROL_PROBE_REJECTED);
                            }
                        }
                    } else if (status instanceof EngineStopped) {
                        verifiedAt = -1L;
                        EngineStopped stopped = (EngineStopped) status;
                        switch (EnumSwitchMaps.TUNNEL_FAILURE[stopped.reason.ordinal()]) {
                            case 1: {
                                ConnectionSnapshot current = getComponents().connectionCoordinator.current();
                                if (current.state == ConnectionState.CONNECTED
                                        && current.accessLevel == AccessLevel.FULL_ACCESS && !stopping.get()
                                        && hasNetwork()) {
                                    ConnectionStore store = ConnectionStoreHolder.STORE;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    FailureMark mark;
                                    // Under the store's lock the failure time is recorded. The
                                    // count goes up only if no earlier failure is recorded or the
                                    // clock reads earlier than the stored time, and the mark pairs
                                    // that count with this time.
                                    synchronized (store) {
                                        if (elapsedRealtime < 0L) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        Long lastFailure = (Long) store.lastFailureAt;
                                        if (lastFailure == null || elapsedRealtime < lastFailure.longValue()) {
                                            store.failureCount += 1L;
                                        }
                                        store.lastFailureAt = elapsedRealtime;
                                        mark = new FailureMark(store.failureCount, elapsedRealtime);
                                    }
                                    if (fallbackRunning.compareAndSet(false, true)) {
                                        VpnEngineController engine = getComponents().tunnelEngine;
                                        try {
                                            fallbackExecutor.execute(
                                                    new ResultDelivery(engine, store, mark, this, generation));
                                        } catch (RejectedExecutionException ignored) {
                                            fallbackRunning.set(false);
                                        }
                                    }
                                }
                                // Example: failures 1, 2 and 3 recheck after 2500 ms; the fourth,
                                // or any recheck the scheduler refuses, goes to handleFailure.
                                long failures = probeFailures.incrementAndGet();
                                if ((int) (failures > 2147483647L ? 2147483647L : failures) < 4) {
                                    try {
                                        verificationScheduler.schedule(new VpnServiceTask(3, generation, this), 2500L,
                                                TimeUnit.MILLISECONDS);
                                        break;
                                    } catch (RejectedExecutionException ignored) {
                                    }
                                }
                                if (isVerificationCurrent(generation)) {
                                    handleFailure(stopped.reason);
                                }
                                break;
                            }
                            default:
                                if (isVerificationCurrent(generation)) {
                                    handleFailure(stopped.reason);
                                }
                                break;
                        }
                    } else {
                        Preconditions.throwNoBranch();
                    }
                }
            }
        }
    }

    /**
     * While STARTING, a current generation must also win the startup token, so a failure and the
     * startup timeout never both act on the same start.
     */
    public final boolean isVerificationCurrent(long generation) {
        return generation == verificationGeneration.get() && !stopping.get()
                && (getComponents().connectionCoordinator.current().state != ConnectionState.STARTING
                        || startupTimeout.claim(generation));
    }

    /**
     * The handle is taken and cleared under the lock and closed outside it, so a slow close does
     * not block session readers.
     */
    public final void closeSession() {
        TunnelHandle current;
        synchronized (sessionLock) {
            current = session;
            session = null;
        }
        if (current != null) {
            current.close();
        }
    }

    /**
     * Clears the fallback state and the engine's probe cache. The connected notification is
     * re-posted only if a fallback was actually shown and the tunnel is still connected, because
     * its text depends on whether a fallback exists.
     */
    public final void clearFallback(boolean notify) {
        ConnectionStore store = ConnectionStoreHolder.STORE;
        boolean hadFallback = ((ChatStateHolder) store.fallback).getValue() != null;
        store.clear();
        getComponents().tunnelEngine.probeCache.set(null);
        if (notify && hadFallback && getComponents().connectionCoordinator.current().state == ConnectionState.CONNECTED
                && !stopping.get()) {
            postNotification(buildConnectedNotification());
        }
    }

    /**
     * Nulls the field before closing, so no reader can pick up a waiter being closed, and forgets
     * the verified network.
     */
    public final void closeNetworkWaiter() {
        NetworkWaiter waiter = this.networkWaiter;
        this.networkWaiter = null;
        if (waiter != null) {
            waiter.close();
        }
        VerifiedNetworkCache.current.set(null);
    }

    /**
     * With a fallback present the notification shows the fixed fallback text; otherwise the
     * connected string.
     */
    public final Notification buildConnectedNotification() {
        if (((ChatStateHolder) ConnectionStoreHolder.STORE.fallback).getValue() != null) {
            return buildNotification("\u0421\u0432\u044f\u0437\u044c \u043d\u0435 \u043f\u0440\u043e\u0445\u043e\u0434\u0438\u0442. \u0414\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u0440\u0430\u0431\u043e\u0447\u0438\u0439 \u0440\u0435\u0437\u0435\u0440\u0432 \u2014 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f\u00bb \u0432 Safe Access.",
                    true);
        }
        String text = getString(2131624103);
        return buildNotification(text, true);
    }

    /**
     * The live session's level wins; without a session or level, requestedAccess is returned,
     * which may be null.
     */
    public final AccessLevel currentProfile() {
        AccessLevel level;
        synchronized (sessionLock) {
            TunnelHandle handle = session;
            if (handle != null) {
                level = handle.accessLevel;
            } else {
                level = null;
            }
        }
        if (level == null) {
            return requestedAccess;
        }
        return level;
    }

    /**
     * Lets a newer stored full-access profile replace the running tunnel's entry pool. It needs a
     * connected tunnel outside a stop, a readable profile with schema 126 or later, expiry
     * strictly after expiresAfter, issue time at or after issuedAfter, and an engine that accepts
     * it. A read failure counts as no profile. The profile is closed on every path.
     */
    public final boolean cacheEntryPool(long issuedAfter, long expiresAfter, AccessLevel intent) {
        boolean cached = false;
        if (intent == AccessLevel.FULL_ACCESS && !stopping.get()
                && getComponents().connectionCoordinator.current().state == ConnectionState.CONNECTED) {
            VpnEngineController engine = getComponents().tunnelEngine;
            Object result;
            try {
                result = IoUtils.storeFor(getComponents(), intent).read();
            } catch (Throwable e) {
                result = new FailedResult(e);
            }
            ProfileInput profile = (ProfileInput) (result instanceof FailedResult ? null : result);
            if (profile != null) {
                try {
                    if (profile.schemaVersion >= 126 && profile.expiresAt > expiresAfter
                            && profile.issuedAt >= issuedAfter && engine.tryAcquireSession(profile)) {
                        Log.i("GalbeMexLease", "SIGNED_ENTRY_POOL_CACHED_WITHOUT_INTERRUPTING_TRAFFIC");
                        cached = true;
                    }
                } catch (Throwable e) {
                    Closer.closeFinally(profile, e);
                    throw e;
                }
                Closer.closeFinally(profile, null);
                return cached;
            }
        }
        return false;
    }

    /**
     * Sets up the channel and goes to the foreground at once only if VPN permission is already
     * granted (prepare returns null). It subscribes to verified profile mutations, registers the
     * network callback once for networks with capabilities 12 and 15, and tries to bind the
     * engine.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationChannel channel = new NotificationChannel("safe_access_vpn", getString(2131624102), 2);
        channel.setShowBadge(false);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        if (VpnService.prepare(this) == null) {
            String text = getString(2131624106);
            startForegroundWith(buildNotification(text, true));
        }
        SuspendAction onMutation = new SuspendAction(1, this, GalbeMexVpnService.class,
                "onVerifiedProfileMutation",
                "onVerifiedProfileMutation(Lru/galbemex/app/security/VerifiedProfileMutation;)V", 0, 26);
        ListenerEntry listener = new ListenerEntry(onMutation);
        ProfileMutationBus.listeners.add(listener);
        mutationSubscription = new MutationSubscription(listener);
        if (networkMonitorRegistered.compareAndSet(false, true)) {
            NetworkRequest request = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
            try {
                // If registration fails, the flag is cleared so onDestroy does not unregister, and
                // hasNetwork falls back to scanning all networks.
                getSystemService(ConnectivityManager.class).registerNetworkCallback(request, networkCallback);
            } catch (RuntimeException e) {
                networkMonitorRegistered.set(false);
                Log.w("GalbeMexNetwork", "MONITOR_UNAVAILABLE");
            }
        }
        engineBound = bindEngine();
    }

    /**
     * Tears everything down in order. It cancels tasks, unregisters the network callback, resets
     * retry, deadline and routing state, closes the session and stops the engine. Only after that
     * does it release engine ownership, and only if no runtime session is active. The executors
     * are shut down last, after the steps that may still touch them.
     */
    @Override
    public final void onDestroy() {
        OwnedBindingCheck.release(this);
        connectTask.cancel();
        protectionTask.cancel();
        cancelPoolRefresh();
        active.set(false);
        waitingForNetwork.set(false);
        if (networkMonitorRegistered.compareAndSet(true, false)) {
            try {
                getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            } catch (Throwable ignored) {
            }
            synchronized (networkLock) {
                availableNetworks.clear();
                networkLostAt = null;
            }
        }
        resetRetry();
        MutationSubscription subscription = mutationSubscription;
        if (subscription != null) {
            subscription.close();
        }
        mutationSubscription = null;
        resetDeadlines();
        resetRouting();
        closeSession();
        getComponents().tunnelEngine.stop();
        controlEndpoint = null;
        diagnostics = null;
        VpnEngineController engine = getComponents().tunnelEngine;
        ReentrantLock lock = engine.lock;
        lock.lock();
        try {
            if (engine.activeSession == null) {
                AtomicReference owner = engine.service;
                // Releases ownership only if this service holds it, retrying a failed
                // compareAndSet while it still does.
                while (!owner.compareAndSet(this, null) && owner.get() == this) {
                }
            }
        } finally {
            lock.unlock();
        }
        dnsServer = null;
        closeNetworkWaiter();
        connectExecutor.shutdownNow();
        stopExecutor.shutdownNow();
        protectionScheduler.shutdownNow();
        routeDiscoveryScheduler.shutdownNow();
        deadlineScheduler.shutdownNow();
        spareExecutor.shutdownNow();
        verificationScheduler.shutdownNow();
        fallbackExecutor.shutdownNow();
        spareScheduler.shutdownNow();
        startupTimeout.close();
        authorityExecutor.shutdownNow();
        heartbeatScheduler.shutdownNow();
        retryScheduler.shutdownNow();
        poolScheduler.shutdownNow();
        foreground.set(false);
        // Flag 2 (detach) leaves the failure notification on screen after a failure outside a
        // stop; otherwise flag 1 removes it.
        stopForeground(stoppedByFailure && !stopping.get() ? 2 : 1);
        // StoppedEvent is dispatched once, and not after a failure that happened outside a stop.
        if ((!stoppedByFailure || stopping.get()) && stoppedReported.compareAndSet(false, true)) {
            getComponents().connectionCoordinator.dispatch(StoppedEvent.INSTANCE);
            MapUtil.refreshTile(this);
        }
        super.onDestroy();
    }

    /**
     * VPN permission was revoked. stoppedByFailure is cleared so onDestroy reports a normal stop,
     * and mask 6 tears the tunnel down without a restart.
     */
    @Override
    public final void onRevoke() {
        stoppedByFailure = false;
        getRuntimeState().setEnabled(false);
        active.set(false);
        resetRetry();
        restartVpn(this, startId, false, 6);
        super.onRevoke();
    }

    /**
     * Handles a start command. A DISCONNECT action, or auto-connect being off, makes the service
     * inactive and not sticky: it tears down or stops itself. Otherwise the service becomes active
     * and sticky, resets retries for a real intent, and goes to the foreground. It then connects,
     * unless a stop is running, in which case the restart is queued behind that stop. A bypass
     * refresh while connected changes nothing.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        // Goes to the foreground early, before any other work, whenever permission is granted and
        // it is not already there.
        if (!foreground.get() && VpnService.prepare(this) == null) {
            String text = getString(2131624106);
            startForegroundWith(buildNotification(text, true));
        }
        String action = null;
        boolean disconnect = ComposeInternals.areEqual(intent != null ? intent.getAction() : null,
                "ru.galbemex.app.action.DISCONNECT");
        boolean refreshBypass = ComposeInternals.areEqual(intent != null ? intent.getAction() : null,
                "ru.galbemex.app.action.REFRESH_APP_BYPASS");
        boolean restartQueued = false;
        if (disconnect) {
            getRuntimeState().setEnabled(false);
            // The user turned the connection off, as the main screen's reset reports it: a wait
            // after a failure (UNAVAILABLE) comes to rest as well.
            getComponents().connectionCoordinator.dispatch(ResetEvent.INSTANCE);
        }
        boolean enabled = getRuntimeState().isEnabled();
        if (intent != null) {
            action = intent.getAction();
        }
        if (!StringUtils.isBlank("ru.galbemex.app.action.DISCONNECT")) {
            StartMode mode;
            if (!ComposeInternals.areEqual(action, "ru.galbemex.app.action.DISCONNECT") && enabled) {
                mode = StartMode.STICKY_AFTER_UNEXPECTED_DEATH;
            } else {
                mode = StartMode.NOT_STICKY;
            }
            // A null intent, as after a sticky restart, still counts as enabled if auto-connect is
            // on, so the connection is resumed.
            if (mode == StartMode.NOT_STICKY) {
                active.set(false);
                waitingForNetwork.set(false);
                resetRetry();
                // A disconnect tears the tunnel down without a restart; other inactive starts only
                // stop this startId.
                if (disconnect) {
                    restartVpn(this, startId, false, 6);
                } else {
                    stopSelfResult(startId);
                }
                return toStartFlag(mode);
            }
            active.set(true);
            if (refreshBypass && getComponents().connectionCoordinator.current().state == ConnectionState.CONNECTED) {
                return toStartFlag(mode);
            }
            // A null intent keeps the pending retry state, so a restart after the process was
            // killed keeps counting attempts.
            if (intent != null) {
                resetRetry();
            }
            synchronized (stopLock) {
                // Остановка уже идёт: перезапуск выполнится после неё.
                if (stopRequested.get()) {
                    restartPending.set(true);
                    restartQueued = true;
                }
            }
            String text = getString(2131624106);
            startForegroundWith(buildNotification(text, true));
            if (restartQueued) {
                return toStartFlag(mode);
            }
            connect();
            return toStartFlag(mode);
        }
        Preconditions.throwIllegalArgument("Failed requirement.");
        return 0;
    }

    /**
     * Records a failed start and recovers or gives up. Outside a stop it clears routing,
     * deadlines, pool work and the session, and reports FailedEvent. Without a network it waits
     * and restarts with recovery. Otherwise attemptRecovery is tried, then results 1 and 2 restart
     * for an active service with a known level. Result 0, result 3, and 1 or 2 without such a
     * level disable auto-connect and stop the service.
     */
    public final void fail(unnamed.StartResult result, TunnelFailure reason) {
        this.startResult = result;
        if (reason != null) {
            this.failure = reason;
        }
        if (!stopping.get()) {
            resetRouting();
            resetDeadlines();
            cancelPoolRefresh();
            closeSession();
            protectionTask.cancel();
            // Without an explicit reason, the failure is derived from the start result, both for
            // the record and for recovery.
            ProtocolUtils.recordFailure(reason == null ? FloatArrays.toTunnelFailure(result) : reason);
            stoppedByFailure = true;
            ConnectionSnapshot snapshot = getComponents().connectionCoordinator.dispatch(new FailedEvent(result));
            // Level order for recovery: requestedAccess, then the failed snapshot's level, then
            // lastAccess.
            AccessLevel level = requestedAccess;
            if (level == null) {
                level = snapshot.accessLevel;
                if (level == null) {
                    level = lastAccess;
                }
            }
            if (active.get() && level != null && !hasNetwork()) {
                lastAccess = level;
                waitForNetwork(level);
                restartVpn(this, startId, true, 4);
                return;
            }
            if (!attemptRecovery(reason == null ? FloatArrays.toTunnelFailure(result) : reason, level)) {
                int ordinal = result.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            Preconditions.throwNoBranch();
                            return;
                        }
                    } else if (active.get() && level != null) {
                        lastAccess = level;
                        postNotification(buildStatusNotification());
                        restartVpn(this, startId, true, 4);
                        return;
                    }
                }
                getRuntimeState().setEnabled(false);
                active.set(false);
                resetRetry();
                postNotification(buildFailureNotification());
                stopSelf();
            }
        }
    }

    public final AutoConnectPreference getRuntimeState() {
        return (AutoConnectPreference) autoConnectLazy.getValue();
    }

    /** getComponents under the name TaskDispatcher 1 uses. */
    public final AppContainer getAppComponent() {
        return getComponents();
    }

    /** Whether a tunnel session is running (its handle is held). */
    public final boolean isTunnelActive() {
        synchronized (sessionLock) {
            return session != null;
        }
    }

    public final AppContainer getComponents() {
        Application application = getApplication();
        return ((GalbeMexApplication) application).getContainer();
    }

    public final boolean hasPersonalProfile() {
        return (Boolean) personalProfileLazy.getValue();
    }

    /**
     * hasPersonalProfile under the name the reconnect check (VpnStatusTask) reads: whether this
     * device (not a TV) may fall back to the guest authority's Telegram-only access.
     */
    public final boolean isAdvancedEnabled() {
        return hasPersonalProfile();
    }

    /**
     * hasPersonalProfile under the name the lease-expiry check (DispatchTask 5) reads: a full-access
     * profile may fall back to the guest authority only on such a device.
     */
    public final boolean hasFullAccessEntitlement() {
        return hasPersonalProfile();
    }

    /**
     * The callback's set is checked first. If it is empty, all networks are scanned with
     * isUsableNetwork, which also covers a callback that failed to register or has not reported
     * yet.
     */
    public final boolean hasNetwork() {
        boolean empty;
        synchronized (networkLock) {
            empty = availableNetworks.isEmpty();
        }
        if (empty) {
            ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null && isUsableNetwork(networkCapabilities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Swaps the session under the lock and closes the previous handle outside it. A pending
     * revision is cleared once the new handle has the same profile id and a revision at least as
     * new. For example, pending (7, 3) is cleared by a handle (7, 4) but not by (8, 9).
     */
    public final void replaceSession(TunnelHandle handle) {
        TunnelHandle previous;
        synchronized (sessionLock) {
            previous = session;
            session = handle;
        }
        RouteVersion pending = (RouteVersion) pendingRevision.get();
        if (pending != null) {
            long profileId = handle.profileId;
            long revision = handle.revision;
            if (profileId == pending.profileId && revision >= pending.revision) {
                AtomicReference reference = pendingRevision;
                // The loop stops as soon as another thread has replaced the pending value, so a
                // newer pending revision is never cleared.
                while (!reference.compareAndSet(pending, null) && reference.get() == pending) {
                }
            }
        }
        if (previous != null) {
            previous.close();
        }
    }

    /**
     * Flags the profile as ended. A non-null level is also kept as the ended and the last level;
     * null keeps the previous ones.
     */
    public final void markPending(AccessLevel intent) {
        profileEnded.set(true);
        if (intent != null) {
            endedAccess = intent;
            lastAccess = intent;
        }
    }

    /**
     * Tapping opens MainActivity. The single action button broadcasts to VpnControlReceiver within
     * this package: disconnect on an ongoing notification, connect on a failure one. Both use
     * request code 4102, so only one such broadcast intent exists at a time. Ongoing notifications
     * alert only once, and the others can be dismissed and cancel on tap.
     */
    public final Notification buildNotification(String text, boolean ongoing) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(603979776);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 201326592);
        String action = ongoing ? "ru.galbemex.app.action.EXTERNAL_DISCONNECT"
                : "ru.galbemex.app.action.EXTERNAL_CONNECT";
        String actionTitle;
        if (ongoing) {
            actionTitle = getString(2131624096);
        } else {
            actionTitle = getString(2131624097);
        }
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 4102,
                new Intent(this, VpnControlReceiver.class).setAction(action).setPackage(getPackageName()), 201326592);
        return new Notification.Builder(this, "safe_access_vpn").setSmallIcon(2131230841)
                .setContentTitle(getString(2131623968)).setContentText(text).setContentIntent(activity)
                .addAction(2131230841, actionTitle, broadcast).setOngoing(ongoing).setAutoCancel(!ongoing)
                .setCategory("service").setOnlyAlertOnce(ongoing).build();
    }

    /**
     * Opens a connection through the tunnel's control endpoint on the current VPN network, waiting
     * up to 3000 ms for it. A missing, stale or endpoint-less network throws
     * IllegalStateException. Every throwable leaves through sneakyThrow unwrapped, so checked
     * exceptions reach the caller as they are.
     */
    public final TunnelConnection openConnection(URI uri, CallContext context) {
        try {
            NetworkWaiter waiter = this.networkWaiter;
            if (waiter != null) {
                Network network = waiter.awaitNetwork(context, 3000L);
                if (network != null) {
                    if (waiter.isCurrent(network)) {
                        ProbeEndpoint endpoint = this.controlEndpoint;
                        if (endpoint != null) {
                            DiagnosticDetail details = this.diagnostics;
                            return new TunnelConnection(uri, endpoint, new EventLogger(19), new EventSink(6, details),
                                    new OwnershipCheck(context, this, waiter, network, endpoint));
                        }
                        Preconditions.throwIllegalState("Owned tunnel control endpoint is unavailable");
                        return null;
                    }
                    Preconditions.throwIllegalState("Owned VPN Network is stale");
                    return null;
                }
                Preconditions.throwIllegalState("Owned VPN Network is unavailable");
                return null;
            }
            Preconditions.throwIllegalState("Owned VPN Network is unavailable");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Android 14 (API 34) and later start the foreground through ForegroundCompat; earlier
     * versions call startForeground with id 4101, the id postNotification reuses.
     */
    public final void startForegroundWith(Notification notification) {
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundCompat.start(this, notification);
        } else {
            startForeground(4101, notification);
        }
        foreground.set(true);
        MapUtil.refreshTile(this);
    }

    /** The verification step under the name the service's tasks call it by. */
    public final void checkConnection(long generation) {
        verify(generation);
    }

    /** Re-validates the tunnel after a network change (coalesced, 2 s later). */
    public final void scheduleRecheck() {
        scheduleNetworkChange();
    }

    /** Gives up: auto-connect off, failure notification, service stopped. */
    public final void stopAndCleanup() {
        shutdown();
    }

    /** Drops the network waiter of the tunnel. */
    public final void releaseNetwork() {
        closeNetworkWaiter();
    }

    /** Logs a TUN warning at most once per service instance. */
    public final void logOnce(String message) {
        warnTunOnce(message);
    }

    // Пробрасывает исключение, в том числе проверяемое, без обёртки.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
