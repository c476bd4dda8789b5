/*
 * Runs one network measurement round. After checks on an enabled switch, the platform level and
 * permission, it either forwards a pending journal entry to the server or fetches a probe plan. In
 * the probe path it runs two parallel tunnel calls per target, checks the measurements against the
 * plan and submits them. The constructor wires the shared parts once: a connectivity prober around
 * the system ConnectivityManager, a request builder over that prober, and a journal store over the
 * session's encrypted journal. requestNetwork sends every server call through the service
 * locator's HTTP client and maps each outcome onto a NetworkResult singleton or a ResultSuccess.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class NetworkRequester {
    public final ServiceLocator requestRepository;
    public final ConnectivityProber connectivityProvider;
    public final ObjectWrapper contextWrapper;
    /**
     * Invoked first in requestNetwork; false yields ResultIdle before any other work.
     */
    public final ClickAction enabledCheck;
    public final ApiHosts networkTracker;
    public final CompatBuilder requestFactory;
    public final RouteReportJournal repositoryConfig;
    /**
     * Set to the timestamp of each successfully fetched probe plan.
     */
    public final AtomicLong lastUpdateTime;
    public final AtomicBoolean isInProgress;

    public NetworkRequester(Context context, ServiceLocator serviceLocator) {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(6);
        this.requestRepository = serviceLocator;
        this.enabledCheck = defaultValueProvider;
        // Only the application context is used from here on; the passed context is not stored.
        Context applicationContext = context.getApplicationContext();
        this.contextWrapper = new ObjectWrapper(applicationContext, 15);
        // The two RequestCallbacks, tagged 0 and 1, are both handed to the prober along with the
        // wrapped ConnectivityManager.
        RequestCallback onAvailable = new RequestCallback(this, 0);
        this.lastUpdateTime = new AtomicLong(0L);
        this.isInProgress = new AtomicBoolean(false);
        RequestCallback requestCallback = new RequestCallback(this, 1);
        Object systemService = applicationContext.getApplicationContext().getSystemService(ConnectivityManager.class);
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        ObjectWrapper objectWrapper = new ObjectWrapper(4, connectivityManager);
        DefaultValueProvider defaultValueProvider2 = new DefaultValueProvider(3);
        ConnectivityProber profileStore = new ConnectivityProber();
        profileStore.source = objectWrapper;
        profileStore.handler = onAvailable;
        profileStore.keyConfig = requestCallback;
        profileStore.preferences = defaultValueProvider2;
        this.connectivityProvider = profileStore;
        // The same enabledCheck instance is handed to ApiHosts and CompatBuilder.
        ConfigRepository configRepository = serviceLocator.getConfigRepository();
        this.networkTracker = new ApiHosts(configRepository, this.enabledCheck);
        this.requestFactory = new CompatBuilder(this.connectivityProvider, this.enabledCheck);
        // The journal is taken from the session manager once, at construction, and wrapped with
        // networkTracker as its handler.
        EncryptedMutationJournal encryptedMutationJournal = (EncryptedMutationJournal) serviceLocator.sessionManager.getValue();
        DefaultValueProvider defaultValueProvider3 = new DefaultValueProvider(14);
        DefaultValueProvider defaultValueProvider4 = new DefaultValueProvider(15);
        RouteReportJournal profileStore2 = new RouteReportJournal();
        profileStore2.source = encryptedMutationJournal;
        profileStore2.handler = this.networkTracker;
        profileStore2.keyConfig = defaultValueProvider3;
        profileStore2.preferences = defaultValueProvider4;
        this.repositoryConfig = profileStore2;
    }

    /**
     * Returns early on three checks, then takes the pending-entry path, and falls through to the
     * probe path only when that path yields no result.
     */
    public final NetworkResult requestNetwork(ConnectionSnapshot connectionSnapshot, boolean requireConnected, CancelSignal cancelSignal) {
        boolean hasPendingEntries;
        if (!((Boolean) this.enabledCheck.invoke()).booleanValue()) {
            return ResultIdle.INSTANCE;
        }
        if (Build.VERSION.SDK_INT < 30) {
            return ResultNoPermission.INSTANCE;
        }
        // permissionCheck is invoked again at several later points, so permission lost during a
        // run ends it with ResultNoPermission or stops probing.
        PermissionCheck permissionCheck = new PermissionCheck(this, requireConnected, connectionSnapshot);
        if (!((Boolean) permissionCheck.invoke()).booleanValue()) {
            return ResultNoPermission.INSTANCE;
        }
        // CancelableTask combines the caller's cancel signal with permissionCheck. The pending
        // send, the probe calls and the submit use it, while the plan fetch is sent with the raw
        // cancelSignal.
        CancelableTask cancelableTask = new CancelableTask(cancelSignal, permissionCheck);
        RouteReportJournal profileStore = this.repositoryConfig;
        // The entry scan runs while holding the journal store's monitor.
        synchronized (profileStore) {
            try {
                List entries = ((EncryptedMutationJournal) profileStore.source).getEntries();
                hasPendingEntries = false;
                if (!entries.isEmpty()) {
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        // Only an AvailableEvent entry counts as pending.
                        if ((MutationRequest) it.next() instanceof AvailableEvent) {
                            hasPendingEntries = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // A journal that cannot be read counts as having pending entries.
                hasPendingEntries = true;
            }
        }

        // A pending entry is sent first. A success with a null payload leaves networkResult null
        // and falls through to the plan fetch; every other outcome returns here.
        if (hasPendingEntries) {
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0, this, cancelableTask);

            NetworkResult networkResult = null;
            AuthResult sendResult = this.requestRepository.getHttpClient().send(cancelableTask, callbackDispatcher);

            if (sendResult instanceof SuccessResult) {
                ResultPayload resultPayload = (ResultPayload) ((SuccessResult) sendResult).value;
                if (resultPayload != null) {
                    networkResult = new ResultSuccess(resultPayload.timestamp, resultPayload.success);
                }
            } else if (ComposeInternals.safeEquals(sendResult, CancelledMarker.INSTANCE)) {
                networkResult = ResultOffline.INSTANCE;
            } else if (ComposeInternals.safeEquals(sendResult, UnauthorizedOutcome.INSTANCE)
                    || ComposeInternals.safeEquals(sendResult, AccessRequiredOutcome.INSTANCE)
                    || ComposeInternals.safeEquals(sendResult, UpdateRequiredState.INSTANCE)
                    || ComposeInternals.safeEquals(sendResult, UnavailableOutcome.INSTANCE)
                    || (sendResult instanceof RateLimitedOutcome)
                    || (sendResult instanceof ErrorOutcome)) {
                // Unauthorized, access-required, update-required, unavailable, rate-limited and
                // error outcomes all collapse to ResultFailure.
                networkResult = ResultFailure.INSTANCE;
            } else {
                // Any other send result is treated as impossible.
                Preconditions.unreachable();
                return null;
            }

            if (networkResult != null) {
                return networkResult;
            }
        }

        // Checked again after the pending-entry path and before the plan fetch.
        if (!((Boolean) permissionCheck.invoke()).booleanValue()) {
            return ResultNoPermission.INSTANCE;
        }

        AuthResult sendResult2 = this.requestRepository.getHttpClient().send(cancelSignal,
                new FetchProbesCall(permissionCheck, this, cancelableTask, 14));

        if (sendResult2 instanceof SuccessResult) {
            ProbePlan probePlan = (ProbePlan) ((SuccessResult) sendResult2).value;
            // Recorded as soon as the plan arrives, before any probe runs or fails.
            this.lastUpdateTime.set(probePlan.timestamp);
            CompatBuilder requestFactory = this.requestFactory;
            ObjectWrapper networkWrapper = (ObjectWrapper) this.connectivityProvider.source;
            // Wi-Fi wins when a network reports both Wi-Fi and cellular; no active network or
            // missing capabilities gives OTHER.
            Network network = networkWrapper.findActiveNetwork();
            TransportType transportType;
            if (network == null) {
                transportType = TransportType.OTHER;
            } else {
                NetworkCapabilities capabilities = ((ConnectivityManager) networkWrapper.value).getNetworkCapabilities(network);
                transportType = capabilities == null ? TransportType.OTHER
                        : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? TransportType.WIFI
                        : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? TransportType.CELLULAR
                        : TransportType.OTHER;
            }
            boolean permitted = (Boolean) permissionCheck.invoke();
            // connected is false whenever requireConnected is false, so such a call never probes.
            // Unless the request builder's switch is off, it ends in ProbeUnavailable and returns
            // ResultNoPermission.
            boolean connected = requireConnected && connectionSnapshot.connectionState == ConnectionState.CONNECTED;
            boolean stillPermitted = (Boolean) permissionCheck.invoke();
            boolean fullAccess = connectionSnapshot.accessLevel == AccessLevel.FULL_ACCESS
                    && this.requestRepository.getHttpClient().session.isActive();
            // outcome stays ProbeNotStarted when the plan is already invalid at the first clock
            // read or becomes invalid during the run; that maps to ResultNoPermission below.
            Object outcome = ProbeNotStarted.INSTANCE;
            ClickAction clock = (ClickAction) requestFactory.extras;
            ProbeCancelled cancelledOutcome = ProbeCancelled.INSTANCE;
            ArrayList targets = probePlan.targets;
            // Two labelled blocks steer the flow: break probe leaves with outcome as it stands,
            // and break cancelled jumps to the line that sets ProbeCancelled.
            probe:
            if (!((Boolean) ((ClickAction) requestFactory.source).invoke()).booleanValue()) {
                outcome = ProbeDisabled.INSTANCE;
            } else if (permitted && connected && stillPermitted && fullAccess) {
                cancelled:
                if (!cancelableTask.isCancelled()) {
                    if (!probePlan.isValidAt(((Number) clock.invoke()).longValue())) {
                        break probe;
                    }
                    if (targets.isEmpty()) {
                        outcome = ProbeNoTargets.INSTANCE;
                        break probe;
                    }
                    ArrayList measurements = new ArrayList<>(targets.size());
                    int targetCount = targets.size();
                    int index = 0;
                    while (index < targetCount) {
                        ProbeTarget target = (ProbeTarget) targets.get(index);
                        index++;
                        if (cancelableTask.isCancelled()) {
                            break cancelled;
                        }
                        if (!probePlan.isValidAt(((Number) clock.invoke()).longValue())) {
                            break probe;
                        }
                        // Each target gets its own two-thread pool, which is shut down in finally
                        // whether the batch finished, timed out or was interrupted.
                        ExecutorService service = Executors.newFixedThreadPool(2, new PoolThreadFactory(4));
                        ArrayList results;
                        try {
                            TunnelCallable firstCall = new TunnelCallable(requestFactory, target, cancelableTask, 0);
                            // Both tunnel variants, 0 and 1, run in parallel under one 5250 ms
                            // limit. invokeAll cancels tasks still running at the deadline and
                            // returns futures in task order, so results index 0 and 1 match
                            // variants 0 and 1.
                            List futures = service.invokeAll(ListUtil.listOf(new Callable[]{firstCall,
                                    new TunnelCallable(requestFactory, target, cancelableTask, 1)}), 5250L, TimeUnit.MILLISECONDS);
                            results = new ArrayList<>(CollectionUtil.sizeOrDefault(futures, 10));
                            for (Future future : (Iterable<Future>) futures) {
                                HostProbeResult probeResult;
                                // A timed-out call and a call that threw both become the same
                                // placeholder, with every observation NOT_OBSERVED and
                                // INTERNAL_FAILURE. The later failure scan turns that placeholder
                                // into ResultError.
                                if (future.isCancelled()) {
                                    probeResult = new HostProbeResult(ObservationResult.NOT_OBSERVED, ObservationResult.NOT_OBSERVED,
                                            ObservationResult.NOT_OBSERVED, ResponseStatus.NOT_OBSERVED, null, TunnelFailure.INTERNAL_FAILURE);
                                } else {
                                    Object value;
                                    try {
                                        value = (HostProbeResult) future.get();
                                    } catch (Throwable e) {
                                        value = new CaughtFailure(e);
                                    }
                                    if (ResultUtil.exceptionOrNull(value) != null) {
                                        value = new HostProbeResult(ObservationResult.NOT_OBSERVED, ObservationResult.NOT_OBSERVED,
                                                ObservationResult.NOT_OBSERVED, ResponseStatus.NOT_OBSERVED, null, TunnelFailure.INTERNAL_FAILURE);
                                    }
                                    probeResult = (HostProbeResult) value;
                                }
                                results.add(probeResult);
                            }
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag and treats the interruption as
                            // cancellation.
                            Thread.currentThread().interrupt();
                            break cancelled;
                        } finally {
                            service.shutdownNow();
                        }
                        if (cancelableTask.isCancelled()) {
                            break cancelled;
                        }
                        // One clock read both checks validity and timestamps the measurement.
                        long now = ((Number) clock.invoke()).longValue();
                        if (!probePlan.isValidAt(now)) {
                            break probe;
                        }
                        measurements.add(new ProbeMeasurement(target.key, target.value, now, transportType,
                                (HostProbeResult) results.get(0), (HostProbeResult) results.get(1)));
                    }
                    // Each completed loop pass adds one measurement, so a loop that runs to the
                    // end leaves the two sizes equal.
                    if (measurements.size() == targets.size()) {
                        // Expected values are keyed by target key, with a capacity of at least 16.
                        // A key that appears twice keeps its last value, so an earlier target with
                        // the same key and a different value fails the requirement.
                        int capacity = MapUtil.capacityFor(CollectionUtil.sizeOrDefault(targets, 10));
                        LinkedHashMap expected = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        int size = targets.size();
                        int i = 0;
                        while (i < size) {
                            ProbeTarget target = (ProbeTarget) targets.get(i);
                            i++;
                            expected.put(new TargetKey(target.key), new TargetValue(target.value));
                        }
                        // Every measurement must match the value planned for its target.
                        if (!measurements.isEmpty()) {
                            int measurementCount = measurements.size();
                            int j = 0;
                            while (j < measurementCount) {
                                ProbeMeasurement measurement = (ProbeMeasurement) measurements.get(j);
                                j++;
                                TargetValue targetValue = (TargetValue) expected.get(new TargetKey(measurement.key));
                                String expectedValue = targetValue != null ? targetValue.value : null;
                                if (expectedValue == null || !expectedValue.equals(measurement.value)) {
                                    Preconditions.fail("Failed requirement.");
                                    return null;
                                }
                            }
                        }
                        outcome = new ProbeCompleted(new ProbeReport(probePlan.planId, measurements));
                        break probe;
                    }
                    Preconditions.fail("Failed requirement.");
                    return null;
                }
                // Reached through break cancelled, or when the task was already cancelled before
                // probing began.
                outcome = cancelledOutcome;
            } else {
                // Any false check among permission, connection and full access lands here.
                outcome = ProbeUnavailable.INSTANCE;
            }

            NetworkResult networkResult;
            if (outcome instanceof ProbeCompleted) {
                // One more permission check before the report is submitted.
                if (!((Boolean) permissionCheck.invoke()).booleanValue()) {
                    return ResultNoPermission.INSTANCE;
                }
                ProbeCompleted completed = (ProbeCompleted) outcome;
                ArrayList measurements = completed.report.measurements;
                if (!measurements.isEmpty()) {
                    int size = measurements.size();
                    int i = 0;
                    while (i < size) {
                        ProbeMeasurement measurement = (ProbeMeasurement) measurements.get(i);
                        i++;
                        // A measurement whose primary or secondary result failed with
                        // NETWORK_UNAVAILABLE, CANCELLED or INTERNAL_FAILURE stops the submit and
                        // returns ResultError; other failure kinds are still submitted.
                        TunnelFailure primaryFailure = measurement.primary.failure;
                        if (!ArrayViews.asList(new TunnelFailure[]{TunnelFailure.NETWORK_UNAVAILABLE, TunnelFailure.CANCELLED,
                                TunnelFailure.INTERNAL_FAILURE}).contains(primaryFailure)) {
                            TunnelFailure secondaryFailure = measurement.secondary.failure;
                            if (!ArrayViews.asList(new TunnelFailure[]{TunnelFailure.NETWORK_UNAVAILABLE, TunnelFailure.CANCELLED,
                                    TunnelFailure.INTERNAL_FAILURE}).contains(secondaryFailure)) {
                                continue;
                            }
                        }
                        return ResultError.INSTANCE;
                    }
                }
                // The submit carries the completed report and the plan. Its outcome maps like the
                // pending send, except that every result other than success or cancellation
                // becomes ResultFailure.
                AuthResult submitResult = this.requestRepository.getHttpClient().send(cancelableTask,
                        new SubmitResultsCall(permissionCheck, this, completed, probePlan, cancelableTask, 3));
                if (submitResult instanceof SuccessResult) {
                    ResultPayload resultPayload = (ResultPayload) ((SuccessResult) submitResult).value;
                    networkResult = new ResultSuccess(resultPayload.timestamp, resultPayload.success);
                } else if (ComposeInternals.safeEquals(submitResult, CancelledMarker.INSTANCE)) {
                    networkResult = ResultOffline.INSTANCE;
                } else {
                    networkResult = ResultFailure.INSTANCE;
                }
            } else if (outcome.equals(ProbeNoTargets.INSTANCE)) {
                networkResult = ResultNoTargets.INSTANCE;
            } else if (outcome.equals(ProbeCancelled.INSTANCE)) {
                networkResult = ResultOffline.INSTANCE;
            } else if (outcome.equals(ProbeDisabled.INSTANCE)) {
                networkResult = ResultIdle.INSTANCE;
            } else {
                // Both ProbeUnavailable and ProbeNotStarted become ResultNoPermission; any other
                // outcome is treated as impossible.
                if (!outcome.equals(ProbeUnavailable.INSTANCE) && !outcome.equals(ProbeNotStarted.INSTANCE)) {
                    Preconditions.unreachable();
                    return null;
                }
                networkResult = ResultNoPermission.INSTANCE;
            }
            return networkResult;
        }

        // A failed plan fetch returns ResultOffline when it was cancelled and ResultError for
        // every other outcome.
        if (ComposeInternals.safeEquals(sendResult2, CancelledMarker.INSTANCE)) {
            return ResultOffline.INSTANCE;
        }
        return ResultError.INSTANCE;
    }
}
