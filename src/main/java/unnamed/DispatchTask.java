/*
 * Runs one deferred step for either the main activity or the VPN service, picked by taskId, with
 * the carried generation and payload. The activity cases apply startup warm-up results,
 * device-limit outcomes, auth tokens and provider-login results, but only while their generation
 * still matches the activity's counter. The service cases record an outside status check, enforce
 * credential expiry windows, and send route-discovery requests with a bounded retry. Most branches
 * compare the generation against a counter owned by the target object, so a result that arrives
 * after a newer attempt began is dropped or only cleaned up.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Runs one of several callbacks picked by taskId. The context and payload types depend on the
 * case: 0 to 3 cast context to MainActivity, while 4, 5 and every other id cast it to
 * GalbeMexVpnService. A mismatched pairing fails with ClassCastException, which is rethrown
 * unchanged.
 */
public final class DispatchTask implements Runnable {

    public final int taskId;
    /**
     * Compared against a generation counter on the target in the checked cases; in the default
     * case it is instead the route-discovery attempt number, which grows by one on each retry.
     */
    public final long generation;
    public final ContextWrapper context;
    /**
     * Untyped on purpose: each case casts it to the type it expects, so the constructor caller
     * must pair the payload with the matching taskId.
     */
    public final Object payload;

    /**
     * Each constructor only stores its arguments; they differ in context type and argument order,
     * and none of them checks that taskId suits that context.
     */
    public DispatchTask(long generation, MainActivity mainActivity, Object payload, int taskId) {
        this.taskId = taskId;
        this.generation = generation;
        this.context = mainActivity;
        this.payload = payload;
    }

    public DispatchTask(GalbeMexVpnService galbeMexVpnService, Object payload, long generation, int taskId) {
        this.taskId = taskId;
        this.context = galbeMexVpnService;
        this.payload = payload;
        this.generation = generation;
    }

    public DispatchTask(ContextWrapper contextWrapper, long generation, Object payload, int taskId) {
        this.taskId = taskId;
        this.context = contextWrapper;
        this.generation = generation;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every branch returns on its own, so control never falls through from one case into the
        // next.
        try {
            switch (this.taskId) {
                case 0: {
                    long taskGeneration = this.generation;
                    MainActivity mainActivity = (MainActivity) this.context;
                    WarmupResult warmupResult = (WarmupResult) this.payload;
                    // A warm-up from an older startup, or one reaching an activity that is
                    // finishing or destroyed, changes nothing.
                    if (mainActivity.startupGeneration == taskGeneration && !mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                        mainActivity.startupRunning = false;
                        ConnectionSnapshot connectionSnapshot = mainActivity.getAppComponent().connectionCoordinator.snapshot();
                        boolean sessionPresent = warmupResult.sessionPresent;
                        boolean pendingActivation = warmupResult.pendingActivationPresent;
                        ProfileInfo profileInfo = warmupResult.profile;
                        boolean coordinatorActive = connectionSnapshot.active;
                        // The coordinator is brought in line with the stored session: a session
                        // with an idle coordinator requests a connect, and an active coordinator
                        // without a session is told the connection dropped unless its state passes
                        // the CONNECTED/STOPPING check.
                        if (sessionPresent) {
                            if (!coordinatorActive) {
                                mainActivity.getAppComponent().connectionCoordinator.dispatch(ConnectRequested.INSTANCE);
                            }
                        } else if (coordinatorActive) {
                            if (!g92.a0(new ConnectionState[]{ConnectionState.CONNECTED, ConnectionState.STOPPING}).contains(connectionSnapshot.state)) {
                                mainActivity.getAppComponent().connectionCoordinator.dispatch(ConnectionDropped.INSTANCE);
                            }
                        }
                        // A known profile sends its access level to the coordinator and seeds the
                        // startup state that the provision step further down reads back.
                        if (profileInfo != null) {
                            AccessLevel accessLevel = profileInfo.access;
                            mainActivity.getAppComponent().connectionCoordinator.dispatch(new AccessChangedEvent(profileInfo.profileId, accessLevel));
                            mainActivity.setStartupState(new ConnectionInfo(profileInfo.profileId, profileInfo.displayName, accessLevel, true));
                        }
                        mainActivity.setSignedIn(sessionPresent);
                        // upgradeFromTelegram is only ever set here, never cleared, and it is read
                        // further down only for a connected session.
                        if (sessionPresent && (profileInfo == null ? null : profileInfo.access) == AccessLevel.TELEGRAM_ONLY) {
                            mainActivity.upgradeFromTelegram = true;
                        }
                        if (sessionPresent) {
                            MobileAccountOverview overview = mainActivity.getUiState().overview;
                            // Cached data loaded from the credential store fills an empty screen,
                            // so a signed-in user sees the last overview and devices while a
                            // refresh runs.
                            if (overview == null) {
                                overview = AccountSnapshotStore.loadOverview(mainActivity.getCredentialStore());
                            }
                            List devices = mainActivity.getUiState().devices.isEmpty() ? AccountSnapshotStore.loadDevices(mainActivity.getCredentialStore()) : mainActivity.getUiState().devices;
                            ScreenState currentState = mainActivity.getUiState();
                            String statusMessage = mainActivity.getUiState().statusMessage;
                            // The background-refresh notice is shown only when no other message is
                            // set and there is cached overview data to show.
                            if (statusMessage == null && overview != null) {
                                statusMessage = "Показываем последние данные. Обновляем в фоне…";
                            }
                            mainActivity.setUiState(ScreenState.copy(currentState, AuthState.SIGNED_IN, false, overview, null, devices, false, null, null, null, null, statusMessage, null, 24554));
                            // With no profile the code connects with FULL_ACCESS and refreshes;
                            // with a profile it does so only while connected, connecting again
                            // only for a pending upgrade.
                            if (profileInfo == null) {
                                MainActivity.connectWithAccess(mainActivity, AccessLevel.FULL_ACCESS, 6);
                                mainActivity.refreshAccount(false);
                            } else if (mainActivity.getConnectionState().state == ConnectionState.CONNECTED) {
                                mainActivity.refreshAccount(false);
                                if (mainActivity.upgradeFromTelegram) {
                                    MainActivity.connectWithAccess(mainActivity, AccessLevel.FULL_ACCESS, 6);
                                }
                            }
                        } else {
                            // Without a session the stored credentials are wiped and a
                            // non-STANDARD protection mode is reset to STANDARD, both in the store
                            // and in the observed state.
                            mainActivity.getCredentialStore().clear();
                            if (mainActivity.paywallState.getValue() != Mode.STANDARD) {
                                ObjectWrapper objectWrapper = mainActivity.usageModeStore;
                                if (objectWrapper != null) {
                                    objectWrapper.saveProtectionMode(Mode.STANDARD);
                                    mainActivity.paywallState.setValue(Mode.STANDARD);
                                } else {
                                    mq0.I("protectionPreference");
                                    throw null;
                                }
                            }
                            // A pending fallback or secondary token keeps the loading flag set on
                            // a signed-out screen instead of building a fresh one.
                            if ((mainActivity.fallbackPending && mainActivity.fallbackToken != null) || (mainActivity.secondaryPending && mainActivity.secondaryToken != null)) {
                                mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), AuthState.SIGNED_OUT, true, null, null, null, false, null, null, null, null, null, null, 32764));
                            } else {
                                // A fresh screen is built first, and a pending activation then
                                // turns it into ACTIVATING and starts a new sign-in attempt with
                                // callback kind 3.
                                mainActivity.setUiState(new ScreenState(pendingActivation ? AuthState.PENDING_RETRY : AuthState.SIGNED_OUT, null, null, null, 32766));
                                if (pendingActivation) {
                                    mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), AuthState.ACTIVATING, true, null, null, null, false, null, null, null, null, "Повторяем вход…", null, 24572));
                                    mainActivity.runAsyncAuth(new MainActivityCallback(mainActivity, 3));
                                } else if (profileInfo == null) {
                                    MainActivity.connectWithAccess(mainActivity, AccessLevel.TELEGRAM_ONLY, 6);
                                }
                            }
                        }
                        // A launch link waited for this result (MainActivity.pendingLink): handled now,
                        // what it shows is not replaced by the state above.
                        mainActivity.startupHandled = true;
                        if (mainActivity.pendingLink != null) {
                            mainActivity.handleDeepLink(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.pendingLink)));
                        }
                        // The provision step runs only with a profile, a screen that is not
                        // loading and no pending activation; the instanceof check on the startup
                        // state means whatever was stored there, possibly changed by the link
                        // handling above, decides.
                        if (profileInfo != null && !mainActivity.getUiState().loading && !pendingActivation) {
                            StartupState startupState = mainActivity.getStartupState();
                            ConnectionInfo connectionInfo = startupState instanceof ConnectionInfo ? (ConnectionInfo) startupState : null;
                            if (connectionInfo != null) {
                                ConnectionSnapshot startupSnapshot = mainActivity.getAppComponent().connectionCoordinator.snapshot();
                                if (!mainActivity.getSessionManager().isActive()) {
                                    // Provisioning starts only when the session manager is
                                    // inactive and the coordinator is idle in the
                                    // READY/UNAVAILABLE check, so an ongoing connection is left
                                    // alone.
                                    if (!startupSnapshot.busy && g92.a0(new ConnectionState[]{ConnectionState.READY, ConnectionState.UNAVAILABLE}).contains(startupSnapshot.state)) {
                                        // Any earlier status job is cancelled before the new job
                                        // state is stored, so only one provision job is pending.
                                        mainActivity.cancelStatusJob();
                                        ScheduledTaskState scheduledTaskState = new ScheduledTaskState();
                                        mainActivity.pendingProvisionJob = scheduledTaskState;
                                        CancelSignal cancellationSignal = scheduledTaskState.cancelSignal;
                                        CancellableToken cancelToken = new CancellableToken(cancellationSignal, new MainActivityAction(mainActivity, 7), new MainActivityAction(mainActivity, 8));
                                        boolean wasSignedIn = mainActivity.isSignedIn();
                                        try {
                                            // The 3000 ms timeout is scheduled before the work is
                                            // queued, so the ProfileSyncTask can be given the
                                            // timeout future.
                                            ScheduledFuture timeout = mainActivity.scheduler.schedule(new CallbackRunnable(scheduledTaskState, 1), 3000L, TimeUnit.MILLISECONDS);
                                            try {
                                                // If the executor refuses the task, the timeout is
                                                // cancelled and the job cleared; if the scheduler
                                                // refuses first, only the job is cleared.
                                                mainActivity.connectExecutor.execute(new ProfileSyncTask(wasSignedIn, mainActivity, cancelToken, timeout, scheduledTaskState, connectionInfo));
                                            } catch (RejectedExecutionException ignored) {
                                                timeout.cancel(false);
                                                mainActivity.cancelStatusJob();
                                            }
                                        } catch (RejectedExecutionException ignored) {
                                            mainActivity.cancelStatusJob();
                                        }
                                    }
                                }
                            }
                        }
                        // A status refresh follows only when connectedState is true and the
                        // connection state is one of the four listed waiting or ready states.
                        if ((Boolean) mainActivity.connectedState.getValue() && g92.a0(new ConnectionState[]{ConnectionState.NEEDS_ACTIVATION, ConnectionState.NEEDS_PROFILE, ConnectionState.READY, ConnectionState.UNAVAILABLE}).contains(mainActivity.getConnectionState().state)) {
                            mainActivity.refreshStatus();
                        }
                        // The flag makes the fully-drawn report happen once per activity; any
                        // failure from the report is swallowed so startup handling is not aborted.
                        if (!mainActivity.fullyDrawnReported) {
                            mainActivity.fullyDrawnReported = true;
                            try {
                                mainActivity.reportFullyDrawn();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    long taskGeneration = this.generation;
                    MainActivity mainActivity = (MainActivity) this.context;
                    DeviceLimitOutcome outcome = (DeviceLimitOutcome) this.payload;
                    // A stale outcome still closes the resource it carries, so nothing it holds
                    // stays open.
                    if (taskGeneration != mainActivity.appleGeneration) {
                        ((DeviceLimitReached) outcome).resource.close();
                    } else {
                        // A current outcome ends any provider login in progress: its token is
                        // closed and the polling and starting flags are cleared before the device
                        // picker opens.
                        AppleLoginToken appleLoginToken = mainActivity.appleLogin;
                        if (appleLoginToken != null) {
                            appleLoginToken.close();
                        }
                        mainActivity.appleLogin = null;
                        mainActivity.appleLoginPolling = false;
                        mainActivity.appleLoginStarting = false;
                        // The previous selection handle is closed before being replaced, so one
                        // handle at most stays open.
                        Closeable previousHandle = mainActivity.deviceLimitHandle;
                        if (previousHandle != null) {
                            previousHandle.close();
                        }
                        mainActivity.deviceLimitHandle = new DeviceSelectionHandle(((DeviceLimitReached) outcome).resource);
                        mainActivity.setUiState(mainActivity.errorState("Лимит устройств заполнен. Выберите устройство, на котором нужно выйти."));
                        mainActivity.showDeviceLimitDialog();
                    }
                    return;
                }
                case 2: {
                    MainActivity mainActivity = (MainActivity) this.context;
                    // This case only delegates; the generation check, if any, happens inside
                    // handleAuthToken.
                    MainActivity.handleAuthToken(this.generation, (AuthToken) this.payload, mainActivity);
                    return;
                }
                case 3: {
                    long taskGeneration = this.generation;
                    MainActivity mainActivity = (MainActivity) this.context;
                    AuthResult authResult = (AuthResult) this.payload;
                    // A stale success closes the token it delivered; stale failures are ignored.
                    if (taskGeneration != mainActivity.appleGeneration) {
                        SuccessResult staleSuccess = authResult instanceof SuccessResult ? (SuccessResult) authResult : null;
                        if (staleSuccess != null) {
                            AppleLoginToken appleLoginToken = (AppleLoginToken) staleSuccess.value;
                            if (appleLoginToken != null) {
                                appleLoginToken.close();
                            }
                        }
                    } else if (authResult instanceof SuccessResult) {
                        // The new token replaces the current one, and the replaced token is closed
                        // first.
                        AppleLoginToken appleLoginToken2 = mainActivity.appleLogin;
                        if (appleLoginToken2 != null) {
                            appleLoginToken2.close();
                        }
                        mainActivity.appleLogin = (AppleLoginToken) ((SuccessResult) authResult).value;
                        Object launched;
                        try {
                            // Any exception from building the intent or starting the browser is
                            // caught and stored in launched as a jy1 instance, which selects the
                            // failure branch below.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((AppleLoginToken) ((SuccessResult) authResult).value).redirectUri));
                            intent.addCategory("android.intent.category.BROWSABLE");
                            mainActivity.startActivity(intent);
                            launched = Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            launched = new jy1(throwable);
                        }
                        // On a successful launch, polling starts only if a token is held and no
                        // poll is running; appleLoginPolling guards against a second poll job.
                        if (!(launched instanceof jy1)) {
                            mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, true, null, null, null, false, null, null, null, null, "Подтвердите вход Apple в браузере. Safe Access завершит всё автоматически…", null, 24573));
                            AppleLoginToken pendingToken = mainActivity.appleLogin;
                            // The poll job is given the activity's current appleGeneration so it
                            // can be discarded if a newer attempt starts.
                            if (pendingToken != null && !mainActivity.appleLoginPolling) {
                                mainActivity.appleLoginPolling = true;
                                long authGeneration = mainActivity.appleGeneration;
                                mainActivity.runProviderJob(new ActivityJob(authGeneration, mainActivity, pendingToken, 1));
                            }
                        } else {
                            mainActivity.cancelSignIn();
                            mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось открыть системный браузер для входа Apple.", null, 24573));
                        }
                    } else if (mq0.h(authResult, UpdateRequiredState.INSTANCE)) {
                        mainActivity.appleLoginStarting = false;
                        mainActivity.showUpdateRequired();
                    } else if (authResult instanceof RateLimitedOutcome) {
                        mainActivity.appleLoginStarting = false;
                        mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Слишком много попыток входа Apple. Подождите немного.", null, 24573));
                    } else {
                        mainActivity.appleLoginStarting = false;
                        mainActivity.setUiState(ScreenState.copy(mainActivity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Вход через Apple пока недоступен. Текущая сессия сохранена.", null, 24573));
                    }
                    return;
                }
                case 4: {
                    // The verdict stays at this default unless the outside status is reported as
                    // AVAILABLE.
                    TunnelVerdict verdict = TunnelVerdict.UNAVAILABLE_BUT_TUNNEL_MAY_CONTINUE;
                    GalbeMexVpnService galbeMexVpnService = (GalbeMexVpnService) this.context;
                    AtomicBoolean recoveryInFlight = galbeMexVpnService.routeRecoveryInFlight;
                    CancelSignal verdictSignal = (CancelSignal) this.payload;
                    long taskGeneration = this.generation;
                    try {
                        // The fetch happens before the generation check, so a late answer is
                        // computed but ignored if the session moved on.
                        StatusOutcome outsideResult = galbeMexVpnService.getComponents().outsidePublicStatusRepository.fetchPublicStatus(verdictSignal);
                        // A result is logged only for the current session generation and while
                        // serviceRunning reads false.
                        if (taskGeneration == galbeMexVpnService.sessionGeneration.get() && !galbeMexVpnService.serviceRunning.get()) {
                            if (outsideResult instanceof StatusAvailable) {
                                // An available snapshot whose availability is not AVAILABLE keeps
                                // the default verdict.
                                if (((StatusAvailable) outsideResult).snapshot.availability == Availability.AVAILABLE) {
                                    verdict = TunnelVerdict.CONFIRMED;
                                }
                            } else {
                                if (!(outsideResult instanceof StatusUnavailable)) {
                                    throw new jr();
                                }
                                // Every listed ordinal of the unavailable reason keeps the default
                                // verdict; any other ordinal throws.
                                switch (((StatusUnavailable) outsideResult).reason.ordinal()) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                        break;
                                    default:
                                        throw new jr();
                                }
                            }

                            // The log text is chosen from the verdict's ordinal; an ordinal beyond
                            // 2 throws instead of logging.
                            int ordinal = verdict.ordinal();
                            String verdictName;
                            if (ordinal == 0) {
                                verdictName = "OUTSIDE_CONFIRMED";
                            } else if (ordinal == 1) {
                                verdictName = "OUTSIDE_UNAVAILABLE_TUNNEL_CONFIRMED";
                            } else if (ordinal == 2) {
                                verdictName = "OUTSIDE_REJECTED_DIAGNOSTIC_ONLY";
                            } else {
                                throw new jr();
                            }

                            Log.i("GalbeMexAuthority", verdictName);
                        }
                    } finally {
                        // The in-flight flag is cleared in all outcomes, including a stale
                        // generation or a thrown exception, so a later recovery can start.
                        recoveryInFlight.set(false);
                    }
                    return;
                }
                case 5: {
                    // Used as the fallback access level when the window has run out; the
                    // expired-window branch may overwrite it with the current profile.
                    AccessLevel accessLevel = AccessLevel.TELEGRAM_ONLY;

                    GalbeMexVpnService galbeMexVpnService = (GalbeMexVpnService) this.context;
                    long taskGeneration = this.generation;
                    ExpiryWindow expiryWindow = (ExpiryWindow) this.payload;

                    // The check acts only if the generation and the window are still the ones this
                    // task was scheduled for, and while serviceRunning reads false.
                    if (taskGeneration == galbeMexVpnService.startGeneration.get() && mq0.h(galbeMexVpnService.profileWindow, expiryWindow) && !galbeMexVpnService.serviceRunning.get()) {
                        long currentTimeMillisNow2 = System.currentTimeMillis();
                        long currentUptimeMs = SystemClock.elapsedRealtime();
                        // Both the wall clock and elapsed realtime must be before their end marks,
                        // so changing the system clock alone cannot keep an expired window valid.
                        boolean transportValid = currentTimeMillisNow2 < expiryWindow.wallEnd && currentUptimeMs < expiryWindow.elapsedEnd;

                        if (transportValid) {
                            // An expired grace window forces an immediate restart and skips the
                            // refresh and deadline steps below.
                            ExpiryWindow bootstrapCredential = galbeMexVpnService.graceWindow;
                            if (bootstrapCredential != null) {
                                long currentTimeMillisNow = System.currentTimeMillis();
                                long currentUptimeMs2 = SystemClock.elapsedRealtime();
                                if (currentTimeMillisNow >= bootstrapCredential.wallEnd || currentUptimeMs2 >= bootstrapCredential.elapsedEnd) {
                                    Log.w("GalbeMexLease", "TRANSPORT_CREDENTIAL_EXPIRED");
                                    galbeMexVpnService.lastAccess = galbeMexVpnService.currentProfile();
                                    GalbeMexVpnService.restartVpn(galbeMexVpnService, galbeMexVpnService.startId, true, 4);
                                    return;
                                }
                            }
                            long currentUptimePreflight = SystemClock.elapsedRealtime();
                            long currentTimeMillisPreflight = System.currentTimeMillis();
                            // Refresh when either credential is within three minutes of expiry
                            boolean nearExpiry = expiryWindow.wallEnd - currentTimeMillisPreflight <= 180000L
                                    || expiryWindow.elapsedEnd - currentUptimePreflight <= 180000L
                                    || bootstrapCredential != null
                                    && (bootstrapCredential.wallEnd - currentTimeMillisPreflight <= 180000L
                                    || bootstrapCredential.elapsedEnd - currentUptimePreflight <= 180000L);
                            // compareAndSet arms the refresh task only once; if the executor
                            // refuses it, the flag is reset so a later pass can arm it again.
                            // Example: wallEnd 120000 ms from now gives 120000 <= 180000, so the
                            // refresh is queued.
                            if (nearExpiry && galbeMexVpnService.deadlineArmed.compareAndSet(false, true)) {
                                try {
                                    galbeMexVpnService.teardownExecutor.execute(new VpnServiceTask(4, taskGeneration, galbeMexVpnService));
                                } catch (RejectedExecutionException ignored2) {
                                    galbeMexVpnService.deadlineArmed.set(false);
                                }
                            }
                            // If the next deadline cannot be scheduled, the service is marked
                            // pending with its current profile and restarted instead of running
                            // without a deadline.
                            if (!galbeMexVpnService.scheduleDeadline(taskGeneration, expiryWindow)) {
                                galbeMexVpnService.lastAccess = galbeMexVpnService.currentProfile();
                                galbeMexVpnService.markPending(galbeMexVpnService.lastAccess);
                                GalbeMexVpnService.restartVpn(galbeMexVpnService, galbeMexVpnService.startId, true, 4);
                            }
                        } else {
                            AccessLevel mode2 = galbeMexVpnService.currentProfile();

                            // The extra status lookup happens only for FULL_ACCESS with the
                            // entitlement; the stored status is used when it is already a
                            // FullAccessStatus, otherwise the client is asked to resolve one.
                            if (mode2 == AccessLevel.FULL_ACCESS && galbeMexVpnService.hasFullAccessEntitlement()) {
                                AppContainer session = galbeMexVpnService.getComponents();

                                AccessStatus fullStatus = session.guestProfileSyncCoordinator.currentStatus();

                                Object statusToUse = fullStatus instanceof FullAccessStatus
                                        ? fullStatus
                                        : new AuthorityClient(new GuestProfileSource(3, galbeMexVpnService), SharedInstanceHolder.getInstance(), session.guestConfigurationStore, accessLevel, 64)
                                                .resolve(null, RequestPriority.INSTANCE, true);

                                if (!(statusToUse instanceof FullAccessStatus)) {
                                    accessLevel = mode2;
                                }
                            } else {
                                accessLevel = mode2;
                            }

                            // lastAccess gets the level chosen above, while markPending always
                            // receives the current profile before the restart.
                            galbeMexVpnService.lastAccess = accessLevel;
                            galbeMexVpnService.markPending(mode2);
                            GalbeMexVpnService.restartVpn(galbeMexVpnService, galbeMexVpnService.startId, true, 4);
                        }
                    }
                    return;
                }
                default: {
                    GalbeMexVpnService galbeMexVpnService2 = (GalbeMexVpnService) this.context;
                    String starvationHint = (String) this.payload;
                    // Here the generation slot holds the attempt number of this discovery request.
                    long routeMsg = this.generation;
                    RouteDiscoveryUnavailable unavailable = RouteDiscoveryUnavailable.INSTANCE;
                    Object dispatchError = RouteDiscoveryNoSession.INSTANCE;
                    RouteDiscoveryDisabled disabled = RouteDiscoveryDisabled.INSTANCE;

                    // Discovery runs only while serviceRunning reads false and a VPN was
                    // requested; otherwise this task does nothing.
                    if (!galbeMexVpnService2.serviceRunning.get() && galbeMexVpnService2.vpnRequested.get()) {
                        RouteDiscoveryGate discoveryRequester = (RouteDiscoveryGate) galbeMexVpnService2.routeDiscoveryRequester.getValue();
                        RouteDiscoveryRejected rejected = RouteDiscoveryRejected.INSTANCE;
                        RouteDiscoveryServices services = discoveryRequester.services;
                        // getClass() throws NullPointerException for a null hint before any
                        // request is made.
                        starvationHint.getClass();
                        Object noSession = dispatchError;

                        // The outcome starts as NO_SESSION and keeps it when discovery is enabled
                        // but the transport is not ready.
                        if (!(Boolean) discoveryRequester.isEnabled.invoke()) {
                            dispatchError = disabled;
                        } else if (services.getHttpClient().transport.isReady()) {
                            MobileRouteDiscoveryProposal proposal = new MobileRouteDiscoveryProposal(((Number) discoveryRequester.timeSource.invoke()).longValue(), starvationHint);
                            MobileMutationIdentity identity = new LockHandle().create();

                            // The proposal carries the current time from timeSource and a fresh
                            // mutation identity; an unavailable transport or a rate limit counts
                            // as unavailable, and any other failure counts as rejected.
                            AuthResult mutationResult = services.getHttpClient().dispatch(RequestPriority.INSTANCE, new WorkItem(discoveryRequester, proposal, identity, RequestPriority.INSTANCE, 0));

                            if (mutationResult instanceof SuccessResult) {
                                MobileRouteDiscoveryReceipt receipt = (MobileRouteDiscoveryReceipt) ((SuccessResult) mutationResult).value;
                                if (receipt.accepted) {
                                    dispatchError = new RouteDispatchAccepted(receipt.status, receipt.clientRoutesVersion);
                                } else {
                                    dispatchError = rejected;
                                }
                            } else if (mq0.h(mutationResult, TransportUnavailable.INSTANCE) || mutationResult instanceof RateLimitedOutcome) {
                                dispatchError = unavailable;
                            } else {
                                dispatchError = rejected;
                            }
                        }

                        // Ordinal 0 logs QUEUED, 1 logs KNOWN and 2 logs REJECTED; only the first
                        // two schedule a VpnTask after 1000 ms, and a refused schedule is ignored.
                        if (dispatchError instanceof RouteDispatchAccepted) {
                            RouteDiscoveryStatus status = ((RouteDispatchAccepted) dispatchError).status;
                            int ordinal = status.ordinal();
                            String reason = "REJECTED";
                            if (ordinal == 0) {
                                reason = "QUEUED";
                            } else if (ordinal == 1) {
                                reason = "KNOWN";
                            } else if (ordinal != 2) {
                                WhenBranches.noMatch();
                                return;
                            }
                            Log.i("GalbeMexRouteDiscovery", reason);
                            int ordinal2 = status.ordinal();
                            if (ordinal2 == 0 || ordinal2 == 1) {
                                try {
                                    galbeMexVpnService2.heartbeatScheduler.schedule(new VpnTask(galbeMexVpnService2, 0), 1000L, TimeUnit.MILLISECONDS);
                                } catch (RejectedExecutionException ignored) {
                                }
                            } else if (ordinal2 != 2) {
                                WhenBranches.noMatch();
                            }
                        } else if (dispatchError.equals(unavailable)) {
                            // Retries stop at attempt 2: a request at attempt 0 that keeps failing
                            // reschedules as 1, then 2, and attempt 2 only logs UNAVAILABLE.
                            if (routeMsg < 2L) {
                                galbeMexVpnService2.scheduleRouteDiscovery(routeMsg + 1L, starvationHint);
                            } else {
                                Log.i("GalbeMexRouteDiscovery", "UNAVAILABLE");
                            }
                        } else if (dispatchError.equals(disabled)) {
                            Log.i("GalbeMexRouteDiscovery", "DISABLED");
                        } else if (dispatchError.equals(noSession)) {
                            Log.i("GalbeMexRouteDiscovery", "NO_SESSION");
                        } else if (dispatchError.equals(rejected)) {
                            Log.i("GalbeMexRouteDiscovery", "REJECTED");
                        } else {
                            WhenBranches.noMatch();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the leading throw only lets the catch block end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
