/*
 * Bundles many small background and UI-thread tasks into one Runnable that picks its work from an
 * integer kind and casts two stored objects, payload and extra, to the types that kind expects. A
 * caller must pair each kind with objects of matching runtime types, because a mismatch only shows
 * up as a ClassCastException when run executes. Many kinds relay a result or failure to a
 * CallbackAdapter. Others update chat, connection, review or lease state of the main activity, the
 * TV activity or the VPN service, and kind 22 reschedules itself through the service's heartbeat
 * scheduler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Network;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.tv.TvMainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Holds no mutable state of its own: all three fields are final, so one instance performs the same
 * kind of work every time it is run.
 */
public final class SwitchRunnable
        implements Runnable {
    /**
     * Selects the branch in run; values 0 to 24 have their own case, and any other value runs the
     * observer-attach default branch.
     */
    public final int kind;
    /**
     * First operand of the chosen branch, cast inside run; its meaning depends on kind, e.g. the
     * Network for kind 3 or the VPN service for kind 21.
     */
    public final Object payload;
    /**
     * Second operand, also cast per kind, e.g. the endpoint list for kind 3 or the task state for
     * kind 22.
     */
    public final Object extra;

    /**
     * Fixes kind to 3, the endpoint probe, storing network as payload and the endpoint list as
     * extra.
     */
    public SwitchRunnable(NetworkWaiter watcher, Network network, List endpoints) {
        this.kind = 3;
        this.payload = network;
        this.extra = endpoints;
    }

    /**
     * n must match the runtime types of object and object2 that the corresponding case casts to;
     * nothing is checked here.
     */
    public SwitchRunnable(int n, Object object, Object object2) {
        this.kind = n;
        this.payload = object;
        this.extra = object2;
    }

    /**
     * Each case ends in its own return, so no case falls through into the next.
     */
    @Override
    public final void run() {
        int n = this.kind;
        switch (n) {
            case 0: {
                // Only defers the call: the HostView and LongSparseArray are handed unchanged to
                // CallbackRegistry.deliver.
                CallbackRegistry.deliver((HostView) this.payload, (LongSparseArray) this.extra);
                return;
            }
            case 1: {
                ClickAction action = (ClickAction) this.payload;
                ConsentState state = (ConsentState) this.extra;
                // Any Throwable from the action is swallowed so the decrement of activeCount below
                // still happens when the action fails.
                try {
                    action.invoke();
                } catch (Throwable ignored) {
                }
                state.activeCount.decrementAndGet();
                return;
            }
            case 2: {
                // Prepares the support chat for the signed-in account, then runs onReady; every
                // exit reaches the finally block, which writes the closing chat state and clears
                // started.
                SupportChatClient client = (SupportChatClient) this.payload;
                AtomicBoolean started = client.started;
                ChatStateHolder stateFlow = client.stateFlow;
                ClickAction onReady = (ClickAction) this.extra;
                try {
                    String accountId = client.currentAccountId();
                    // A missing account becomes a CodedException, whose message the first catch
                    // below puts into the chat state for display.
                    if (accountId == null) {
                        throw new CodedException("Войдите в аккаунт, чтобы написать в поддержку.");
                    }
                    // A non-UUID account id throws IllegalArgumentException, which the generic
                    // catch turns into the "temporarily unavailable" message.
                    if (!SupportChatClient.isUuid(accountId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Runs only on an account change: the thread, paging cursor and cached report
                    // of the previous account are dropped before the new account's cache file is
                    // read.
                    if (!accountId.equals(client.accountId)) {
                        client.accountId = accountId;
                        client.threadId = null;
                        client.beforeCursor = null;
                        client.pendingReport = null;
                        stateFlow.update(null, new ChatState(123));
                        File file = client.cacheFile();
                        // A cached error report is only read when it is small enough
                        if (file.isFile() && file.length() <= 16384L) {
                            Object parsed;
                            // A parse failure is captured as a FailureResult and then mapped to
                            // null, so a corrupt cache file leaves pendingReport empty instead of
                            // aborting the chat start.
                            try {
                                parsed = new JSONObject(IoUtils.readText(file));
                            } catch (Throwable e) {
                                parsed = new FailureResult(e);
                            }
                            client.pendingReport = (JSONObject) (parsed instanceof FailureResult ? null : parsed);
                        }
                        ChatState value = (ChatState) stateFlow.getValue();
                        JSONObject report = client.pendingReport;
                        // Pushes the report's message, or null without a report, together with
                        // whether a report exists.
                        stateFlow.update(null, ChatState.copy(value, null, null, false, null,
                                report != null ? report.optString("message") : null,
                                client.pendingReport != null, false, 79));
                    }
                    // Runs for new and unchanged accounts alike; a blank message falls back to the
                    // generic error-log title, e.g. a report whose message is "" shows that title.
                    if (client.pendingReport != null) {
                        ChatState value = (ChatState) stateFlow.getValue();
                        JSONObject report = client.pendingReport;
                        String message = report.optString("message");
                        stateFlow.update(null, ChatState.copy(value, null, null, false, null,
                                TextChecks.isBlank(message) ? "Журнал ошибок" : message,
                                true, false, 79));
                    }
                    // Reached only after every check passed; an exception thrown by onReady is
                    // caught below and shown as the generic error.
                    onReady.invoke();
                } catch (CodedException e) {
                    // The error state still records whether a pending report exists, so that flag
                    // survives the failure.
                    stateFlow.update(null, ChatState.copy((ChatState) stateFlow.getValue(), null, null, false, e.message, null, client.pendingReport != null, false, 87));
                } catch (Exception e) {
                    stateFlow.update(null, ChatState.copy((ChatState) stateFlow.getValue(), null, null, false, "Поддержка временно недоступна. Попробуйте ещё раз.", null, client.pendingReport != null, false, 87));
                } finally {
                    // Runs after success and after any failure; started is cleared only after this
                    // final state update.
                    stateFlow.update(null, ChatState.copy((ChatState) stateFlow.getValue(), null, null, false, null, null, false, false, 123));
                    started.set(false);
                }
                return;
            }
            case 3: {
                // Opens a short TCP connection to each endpoint over the given network; failures are ignored
                Network network = (Network) this.payload;
                List endpoints = (List) this.extra;
                // Tags sockets opened on this thread for traffic accounting; the finally block
                // clears the tag even when the loop throws, so later work on the same thread is
                // not counted under it.
                TrafficStats.setThreadStatsTag(1396791122);
                try {
                    // Endpoints are tried one at a time in list order; with a 700 ms connect
                    // timeout each, three unreachable endpoints can hold this thread for about 2.1
                    // seconds.
                    for (Object item : endpoints) {
                        HostPort endpoint = (HostPort) item;
                        Socket socket;
                        try {
                            // The socket comes from the Network's own factory, so the connection
                            // goes over that network rather than the default one.
                            socket = network.getSocketFactory().createSocket();
                        } catch (Throwable e) {
                            continue;
                        }
                        try {
                            socket.setTcpNoDelay(true);
                            socket.connect(new InetSocketAddress(endpoint.host, endpoint.port), 700);
                        } catch (Throwable e) {
                            // A failed connect closes the socket through closeFinally with the
                            // failure; anything thrown there is ignored and the loop moves on to
                            // the next endpoint.
                            try {
                                LangUtils.closeFinally(socket, e);
                            } catch (Throwable ignored) {
                            }
                            continue;
                        }
                        try {
                            // A connection that succeeded is closed at once, because only the
                            // connect attempt matters here.
                            socket.close();
                        } catch (Throwable ignored) {
                        }
                    }
                } finally {
                    TrafficStats.clearThreadStatsTag();
                }
                return;
            }
            case 4: {
                RequestDispatcher dispatcher = (RequestDispatcher) this.payload;
                PendingRequest request = (PendingRequest) this.extra;
                // Wraps the request with its dispatcher and posts it to the dispatcher's queue, so
                // the real work happens later on that queue instead of on this thread.
                dispatcher.queue.post(new QueuedServiceRequest(request, dispatcher));
                return;
            }
            case 5: {
                // Kinds 5 to 12 and 19 only relay an outcome: they take the callback, cast it to
                // CallbackAdapter, and pass a RequestFailure to onError or a value to onResult.
                RequestHandler handler = (RequestHandler) this.payload;
                RequestFailure failure = (RequestFailure) this.extra;
                ((CallbackAdapter) handler.callback()).onError(failure);
                return;
            }
            case 6: {
                RequestHandler handler = (RequestHandler) this.payload;
                RequestState state = (RequestState) this.extra;
                ResultCallback callback = handler.callback();
                // Kind 6 unwraps the value stored in the RequestState before delivery, while kind
                // 7 delivers the FetchResponse object itself.
                Object value = state.value;
                ((CallbackAdapter) callback).onResult(value);
                return;
            }
            case 7: {
                RequestHandler handler = (RequestHandler) this.payload;
                FetchResponse response = (FetchResponse) this.extra;
                ((CallbackAdapter) handler.callback()).onResult(response);
                return;
            }
            case 8: {
                ResultCallback callback = (ResultCallback) this.payload;
                // Kind 8 has no handler: the callback itself is the payload and extra is delivered
                // unchanged, whatever its type.
                Object value = this.extra;
                ((CallbackAdapter) callback).onResult(value);
                return;
            }
            case 9: {
                // Kinds 9, 10 and 12 mirror kinds 6, 5 and 7 for a CreateRequestHandler, and kind
                // 11 delivers a CreateResponse.
                CreateRequestHandler handler = (CreateRequestHandler) this.payload;
                RequestState state = (RequestState) this.extra;
                ResultCallback callback = handler.callback();
                Object value = state.value;
                ((CallbackAdapter) callback).onResult(value);
                return;
            }
            case 10: {
                CreateRequestHandler handler = (CreateRequestHandler) this.payload;
                RequestFailure failure = (RequestFailure) this.extra;
                ((CallbackAdapter) handler.callback()).onError(failure);
                return;
            }
            case 11: {
                CreateRequestHandler handler = (CreateRequestHandler) this.payload;
                CreateResponse response = (CreateResponse) this.extra;
                ((CallbackAdapter) handler.callback()).onResult(response);
                return;
            }
            case 12: {
                CreateRequestHandler handler = (CreateRequestHandler) this.payload;
                FetchResponse response = (FetchResponse) this.extra;
                ((CallbackAdapter) handler.callback()).onResult(response);
                return;
            }
            case 13: {
                // Kinds 13 and 14 pass the callback, with a RequestState or an Exception, to
                // static methods of CredentialProviderPlayServicesImpl.
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((ResultCallback) this.payload, (RequestState) this.extra);
                return;
            }
            case 14: {
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((ResultCallback) this.payload, (Exception) this.extra);
                return;
            }
            case 15: {
                MainActivity activity = (MainActivity) this.payload;
                AccessLevel level = (AccessLevel) this.extra;
                Context applicationContext = activity.getApplicationContext();
                AppContainer container = activity.getAppComponent();
                // Builds a new StoredProfileSelector from the application context and the app
                // container on each run, then applies the requested access level.
                new StoredProfileSelector(applicationContext, container).selectAccessLevel(level);
                return;
            }
            case 16: {
                MainActivity activity = (MainActivity) this.payload;
                ProfileCheckCallback callback = (ProfileCheckCallback) this.extra;
                // Evaluates two checks on the current thread and posts the combined answer back
                // through runOnUiThread, so the callback is invoked on the UI thread.
                boolean verified = false;
                // verified stays false when verify throws ConfigException; any other exception
                // leaves run.
                try {
                    activity.getAppComponent().profileRepository.verify();
                    verified = true;
                } catch (ConfigException ignored) {
                }
                boolean noProfile;
                try {
                    // The opened profile is closed at once, since only its presence matters; a
                    // null result sets noProfile, a ConfigException sets it false, and other
                    // exceptions are rethrown.
                    ProfileInput profile = activity.getAppComponent().configurationStore.openLatest();
                    if (profile != null) {
                        profile.close();
                    }
                    noProfile = profile == null;
                } catch (Exception e) {
                    if (!(e instanceof ConfigException)) {
                        throw e;
                    }
                    noProfile = false;
                }
                // E.g. verify succeeding and no stored profile gives true; a ConfigException from
                // either step gives false.
                boolean ready = verified && noProfile;
                activity.runOnUiThread(new ProfileCheckResult(activity, callback, ready));
                return;
            }
            case 17: {
                MainActivity activity = (MainActivity) this.payload;
                ScheduledTaskState task = (ScheduledTaskState) this.extra;
                ConfigurableHandler repository = activity.getAppComponent().publicStatusRepository;
                CancelSignal cancellation = task.cancellation;
                // Fetches the public status with the task's cancel signal; if the task was
                // cancelled meanwhile, the result is dropped and the UI is never touched.
                StatusOutcome result = repository.fetchPublicStatus(cancellation);
                if (!cancellation.isCancelled()) {
                    Object state;
                    if (result instanceof StatusAvailable) {
                        Availability status = ((StatusAvailable) result).snapshot.availability;
                        state = new Confirmed(status);
                    } else {
                        // An outcome that is neither StatusAvailable nor StatusUnavailable goes to
                        // WhenChecks.noBranchMatched, and nothing is posted.
                        if (!(result instanceof StatusUnavailable)) {
                            WhenChecks.noBranchMatched();
                            return;
                        }
                        // A CANCELLED failure is dropped silently; every other failure reason
                        // becomes StatusFailed.
                        if (((StatusUnavailable) result).reason == StatusFailure.CANCELLED) {
                            return;
                        }
                        state = StatusFailed.INSTANCE;
                    }
                    // The new state reaches the UI thread through a TaskRunnable of kind 6.
                    activity.runOnUiThread(new TaskRunnable(activity, task, state, 6));
                }
                return;
            }
            case 18: {
                AccessLevel telegramOnly = AccessLevel.TELEGRAM_ONLY;
                ConnectionState connected = ConnectionState.CONNECTED;
                ConnectionState ready = ConnectionState.READY;
                MainActivity activity = (MainActivity) this.payload;
                ConnectionSnapshot snapshot = (ConnectionSnapshot) this.extra;
                // The previous state and updating flag are read before connectionStatus is
                // overwritten, because the checks below compare old values with new ones.
                ConnectionState previousState = activity.getConnectionState().state;
                boolean previousUpdating = activity.getConnectionState().updating;
                activity.connectionStatus.setValue(snapshot);
                // A stop from outside the screen (notification, broadcast, revoke, expiry) clears
                // the persisted wish; the open screen re-reads it as onStart does.
                activity.connectionWanted.setValue(activity.getConnectionPreference().isEnabled());
                // connectedState is refreshed on every snapshot from whether the session manager
                // holds a session.
                boolean hasSession = activity.getSessionManager().hasSession();
                activity.connectedState.setValue(hasSession);
                boolean startupHasInfo = activity.getStartupState() instanceof ConnectionInfo;
                boolean connectedValue = (Boolean) activity.connectedState.getValue();
                AccessLevel level = snapshot.accessLevel;
                boolean updating = snapshot.updating;
                ConnectionState state = snapshot.state;
                // The status job is kept only when startup already has ConnectionInfo, no session
                // exists, no update is running and the state is READY or UNAVAILABLE; e.g. a
                // CONNECTED snapshot always cancels it.
                if (!startupHasInfo || connectedValue || updating || !SetHelpers.toSet(new ConnectionState[]{ready, ConnectionState.UNAVAILABLE}).contains(state)) {
                    activity.cancelStatusJob();
                }
                // The login refresh fires when an update starts or on the transition into
                // CONNECTED, and only while refreshOnConnect is set.
                if ((!previousUpdating && updating || previousState != connected && state == connected) && activity.refreshOnConnect) {
                    activity.refreshGeneration += 1L;
                    activity.refreshLogin(false);
                }
                // On the transition into CONNECTED with a signed-in user the account is refreshed,
                // and a TELEGRAM_ONLY connection is upgraded to FULL_ACCESS when
                // upgradeFromTelegram is set.
                if (previousState != connected && state == connected && activity.isSignedIn()) {
                    activity.refreshAccount(false);
                    if (level == telegramOnly && activity.upgradeFromTelegram) {
                        MainActivity.connectWithAccess(activity, AccessLevel.FULL_ACCESS, 6);
                    }
                }
                // Protection counts as active for STARTING, CONNECTED and STOPPING, so the
                // notifier keeps showing it while the tunnel is coming up or going down.
                new GalbeMexNotifier(activity).showProtectionStatus(SetHelpers.toSet(new ConnectionState[]{ConnectionState.STARTING, connected, ConnectionState.STOPPING}).contains(state));
                boolean restoreRequested = activity.networkRestorePending;
                // Restores the network at most once per request: networkRestoreScheduled is set
                // before scheduling, so later READY snapshots skip it, and the freshly incremented
                // generation is passed along.
                if (restoreRequested && state == ready && level == telegramOnly && restoreRequested && !activity.networkRestoreScheduled) {
                    activity.networkRestoreScheduled = true;
                    activity.networkRestoreGeneration += 1L;
                    activity.scheduleNetworkRestore(0, activity.networkRestoreGeneration);
                }
                // The pending token is consumed on reaching CONNECTED; a null token sets the
                // expired-link message instead of opening the bot.
                if (activity.awaitingTelegramConnection && state == connected) {
                    activity.awaitingTelegramConnection = false;
                    activity.telegramWaitGeneration += 1L;
                    String link = activity.pendingTelegramToken;
                    activity.pendingTelegramToken = null;
                    if (link == null) {
                        activity.setUiState(ScreenState.copy(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Ссылка входа истекла. Попробуйте снова.", null, 24573));
                    } else {
                        activity.openTelegramBot(link);
                    }
                }
                // pendingProvision is preferred over the startup ConnectionInfo. If neither exists
                // and startup is still pending, the reset is deferred until ProfileSyncTask brings
                // the profile; otherwise onProvisionFinished is called, possibly with null.
                if (activity.provisionApplied && state == ready) {
                    ConnectionInfo info = null;
                    ConnectionInfo pendingInfo = activity.pendingProvision;
                    if (pendingInfo == null) {
                        StartupState startup = activity.getStartupState();
                        if (startup instanceof ConnectionInfo) {
                            info = (ConnectionInfo) startup;
                        }
                    } else {
                        info = pendingInfo;
                    }
                    if (info == null && LangUtils.areEqual(activity.getStartupState(), StartupPending.INSTANCE)) {
                        activity.provisionConfirmed = true;
                    } else {
                        activity.onProvisionFinished(info);
                    }
                }
                return;
            }
            case 19: {
                ResultCallback callback = (ResultCallback) this.payload;
                RequestFailure failure = (RequestFailure) this.extra;
                ((CallbackAdapter) callback).onError(failure);
                return;
            }
            case 20: {
                ReviewPrompter prompter = (ReviewPrompter) this.payload;
                ReviewGate gate = (ReviewGate) this.extra;
                // pending is cleared before the gate is evaluated, whatever the gate returns.
                prompter.pending = null;
                Activity activity = prompter.activity;
                if ((Boolean) gate.invoke()) {
                    // Only ask for a review when the app was installed from the Play Store
                    Object fromStore;
                    try {
                        // From API 30 the installer comes from getInstallSourceInfo, below that
                        // from getInstallerPackageName; any exception, such as an unknown package,
                        // counts as not installed from the store.
                        fromStore = LangUtils.areEqual(Build.VERSION.SDK_INT >= 30
                                ? activity.getPackageManager().getInstallSourceInfo(activity.getPackageName()).getInstallingPackageName()
                                : activity.getPackageManager().getInstallerPackageName(activity.getPackageName()),
                                "com.android.vending");
                    } catch (Throwable e) {
                        fromStore = new FailureResult(e);
                    }
                    if ((Boolean) (fromStore instanceof FailureResult ? Boolean.FALSE : fromStore)) {
                        // The attempt time is saved before the review flow starts, so it is
                        // recorded even when the request later fails.
                        prompter.preferences.edit().putLong("last_attempt_at", System.currentTimeMillis()).apply();
                        Object[] args = new Object[1];
                        ReviewService service = ((InAppReviewClient) prompter.reviewManager.getValue()).service;
                        args[0] = service.packageName;
                        PlayLogger logger = ReviewService.LOGGER;
                        logger.info("requestInAppReview (%s)", args);
                        ServiceConnectionManager connection = service.connection;
                        ReviewTask task;
                        // Without a service connection the task is failed right away with status
                        // code -1, so the completion listener below still runs.
                        if (connection == null) {
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore", PlayLogger.format((String) logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Integer code = -1;
                            HashMap messages = ReviewErrors.MESSAGES;
                            Integer key = -1;
                            // The text after the code is empty unless MESSAGES holds an entry for
                            // -1; then that entry and its name from NAMES are appended.
                            String message = String.format(locale, "Review Error(%d): %s", code,
                                    !messages.containsKey(key) ? ""
                                    : (String) messages.get(key)
                                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                    + (String) ReviewErrors.NAMES.get(key) + ")");
                            Status status = new Status(-1, message, null, null);
                            ApiFailure failure = new ApiFailure(status);
                            task = new ReviewTask();
                            task.fail(failure);
                        } else {
                            // With a connection, the request is posted to the connection's handler
                            // and the task of the shared TaskSource is returned; the callback
                            // completes it later.
                            TaskSource source = new TaskSource();
                            ReviewRequestCallback callback = new ReviewRequestCallback(service, source, source);
                            ReviewRequestRunnable request = new ReviewRequestRunnable(connection, source, source, callback);
                            connection.handler().post(request);
                            task = source.task;
                        }
                        // The listener is registered with the activity on both paths, whether the
                        // task already failed or is still pending.
                        task.addCompletionListener(activity, new ReviewCompleteListener(prompter, 0));
                    }
                }
                return;
            }
            case 21: {
                // Compares the running tunnel with the stored profile and extends or restarts the lease
                GalbeMexVpnService service = (GalbeMexVpnService) this.payload;
                RouteTransition change = (RouteTransition) this.extra;
                AccessLevel level = change.accessLevel;
                // Reconciles only while serviceRunning is false; the session is read under
                // sessionLock so a concurrent replacement is seen consistently.
                if (!service.serviceRunning.get()) {
                    TunnelHandle current;
                    synchronized (service.sessionLock) {
                        current = service.session;
                    }
                    // Continues only when a session exists at the same access level and
                    // tryCachedLease returns false; otherwise nothing changes.
                    if (current != null && current.accessLevel == level && !service.tryCachedLease(current.expiresAt, current.profileId, level)) {
                        ProfileInput profile = null;
                        try {
                            // A ConfigException leaves profile null, which leads to a restart
                            // below; any other exception leaves run.
                            profile = IoUtils.profilesFor(service.getComponents(), level).openLatest();
                        } catch (Exception e) {
                            if (!(e instanceof ConfigException)) {
                                throw e;
                            }
                        }
                        // Without a stored profile the level is marked pending and the VPN is
                        // restarted.
                        if (profile == null) {
                            service.markPending(level);
                            GalbeMexVpnService.restartVpn(service, service.startId, true, 4);
                        } else {
                            Throwable profileFailure = null;
                            try {
                                // A profile for another access level, or one isUsable rejects at
                                // the current time, also forces a restart.
                                if (profile.accessLevel != level || !profile.isUsable(133, System.currentTimeMillis())) {
                                    Log.w("GalbeMexLease", "LEASE_RECONCILE_CONFIGURATION_UNUSABLE");
                                    service.markPending(level);
                                    GalbeMexVpnService.restartVpn(service, service.startId, true, 4);
                                } else {
                                    TunnelHandle latest = TunnelHandleFactory.create(profile);
                                    Throwable latestFailure = null;
                                    try {
                                        TunnelHandle observed;
                                        // The session is read again under the lock; if it was
                                        // replaced or the service started running meanwhile,
                                        // nothing is changed and no restart happens.
                                        synchronized (service.sessionLock) {
                                            observed = service.session;
                                        }
                                        if (observed == current && !service.serviceRunning.get()) {
                                            // Identical runtime, signer and both timestamps mean
                                            // the running lease already matches the stored
                                            // profile.
                                            if (current.hasSameRuntime(latest) && LangUtils.areEqual(current.signerKey, latest.signerKey)
                                                    && current.issuedAt == latest.issuedAt && current.expiresAt == latest.expiresAt) {
                                                Log.i("GalbeMexLease", "LEASE_RECONCILE_EXACT");
                                            } else if (current.hasSameRuntime(latest) && latest.issuedAt >= current.issuedAt && latest.expiresAt > current.expiresAt) {
                                                // Same runtime, an issue time not older and a later
                                                // expiry count as an extension; e.g. current 100/200
                                                // and latest 100/300 qualifies, while latest 90/300
                                                // falls to the runtime-changed restart.
                                                boolean sameSigner = LangUtils.areEqual(current.signerKey, latest.signerKey);
                                                long currentTimeMillis = System.currentTimeMillis();
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                ExpiryWindow previousWindow = service.profileWindow;
                                                ExpiryWindow extendedWindow = LeaseClock.windowFor(latest.issuedAt, latest.expiresAt, currentTimeMillis, elapsedRealtime);
                                                // Accepted only if both windows exist, neither has
                                                // expired, both the wall and elapsed deadlines move
                                                // later, and acceptLeaseExtension agrees; any failed
                                                // condition restarts the VPN.
                                                if (previousWindow != null && extendedWindow != null
                                                        && !LeaseClock.isExpired(previousWindow, currentTimeMillis, elapsedRealtime)
                                                        && !LeaseClock.isExpired(extendedWindow, currentTimeMillis, elapsedRealtime)
                                                        && extendedWindow.wallDeadline > previousWindow.wallDeadline
                                                        && extendedWindow.elapsedDeadline > previousWindow.elapsedDeadline
                                                        && service.acceptLeaseExtension(latest.profileId, latest.profileVersion, extendedWindow, service.graceWindow)) {
                                                    // A separate handle is created for the session,
                                                    // because latest itself is passed to closeFinally
                                                    // below.
                                                    service.replaceSession(TunnelHandleFactory.create(profile));
                                                    Log.i("GalbeMexLease", !sameSigner ? "LEASE_RECONCILE_EXTENDED_SIGNER_ROTATION" : "LEASE_RECONCILE_EXTENDED");
                                                } else {
                                                    Log.w("GalbeMexLease", "LEASE_RECONCILE_EXTENSION_REJECTED");
                                                    service.markPending(level);
                                                    GalbeMexVpnService.restartVpn(service, service.startId, true, 4);
                                                }
                                            } else {
                                                Log.w("GalbeMexLease", "LEASE_RECONCILE_RUNTIME_CHANGED");
                                                service.markPending(level);
                                                GalbeMexVpnService.restartVpn(service, service.startId, true, 4);
                                            }
                                        }
                                    } catch (Throwable t) {
                                        latestFailure = t;
                                        throw t;
                                    } finally {
                                        // latest and profile are both closed on every exit path,
                                        // each with the throwable that ended its block, if any.
                                        ResourceUtils.closeFinally(latest, latestFailure);
                                    }
                                }
                            } catch (Throwable t) {
                                profileFailure = t;
                                throw t;
                            } finally {
                                ResourceUtils.closeFinally(profile, profileFailure);
                            }
                        }
                    }
                }
                return;
            }
            case 22: {
                refreshRouteProfile();
                return;
            }
            case 23: {
                TvMainActivity activity = (TvMainActivity) this.payload;
                ConnectionSnapshot snapshot = (ConnectionSnapshot) this.extra;
                // A finishing activity ignores the snapshot entirely.
                if (!activity.isFinishing()) {
                    activity.connectedState.setValue(snapshot);
                    FullAccessStatus pending = activity.pendingAccess;
                    // The pending full-access request is sent once the connection settles, meaning
                    // not updating and in READY, NEEDS_PROFILE or UNAVAILABLE; pendingAccess is
                    // cleared first so it is dispatched only once.
                    if (pending != null && !snapshot.updating
                            && SetHelpers.toSet(new ConnectionState[]{ConnectionState.READY, ConnectionState.NEEDS_PROFILE, ConnectionState.UNAVAILABLE}).contains(snapshot.state)) {
                        activity.pendingAccess = null;
                        ConnectionController controller = activity.getContainer().connectionCoordinator;
                        long requestId = pending.requestId;
                        AccessLevel level = pending.accessLevel;
                        controller.dispatch(new AccessChangedEvent(requestId, level));
                        activity.requestVpnConnection2();
                    }
                }
                return;
            }
            case 24: {
                // (WrappedComposition) the lifecycle observer registered on the view's thread,
                // posted by MultiCaseFunction when the owners arrive on another thread.
                ViewComposition composition = (ViewComposition) this.payload;
                ObserverHost lifecycle = (ObserverHost) this.extra;
                // Attaches at most once and never after disposal; a lifecycle arriving after one
                // is already set is ignored.
                if (!composition.disposed && composition.lifecycle == null) {
                    composition.lifecycle = lifecycle;
                    lifecycle.addObserver(composition);
                }
                return;
            }
            default: {
                ObserverRegistration registration = (ObserverRegistration) this.payload;
                StateObserver observer = (StateObserver) this.extra;
                // A released registration gets no observer; the observer is stored before
                // onAttached is called.
                if (!registration.released) {
                    registration.observer = observer;
                    observer.onAttached(registration);
                }
                return;
            }
        }
    }

    /**
     * Body of kind 22: asks the network requester for the latest profile version, resolves a
     * full-access profile when it is newer than the live tunnel's, and reschedules itself after
     * errors up to a limit.
     */
    private void refreshRouteProfile() {
        ScheduledTaskState task = (ScheduledTaskState) this.payload;
        GalbeMexVpnService service = (GalbeMexVpnService) this.extra;
        if (!task.cancellation.isCancelled() && !service.serviceRunning.get()) {
            NetworkRequester requester = (NetworkRequester) service.advancedEnabled.getValue();
            ConnectionSnapshot snapshot = service.getComponents().connectionCoordinator.currentSnapshot();
            boolean foreground = service.foregroundStarted.get() && !service.serviceRunning.get();
            CancelSignal cancellation = task.cancellation;
            AtomicLong lastUpdateTime = requester.lastUpdateTime;
            AtomicBoolean isInProgress = requester.isInProgress;
            NetworkResult result;
            // isInProgress lets only one request run: a concurrent run gets ResultNoPermission
            // without calling requestNetwork, and the finally resets lastUpdateTime and the guard
            // even when the request throws.
            if (!isInProgress.compareAndSet(false, true)) {
                result = ResultNoPermission.INSTANCE;
            } else {
                try {
                    result = requester.requestNetwork(snapshot, foreground, cancellation);
                } finally {
                    lastUpdateTime.set(0L);
                    isInProgress.set(false);
                }
            }
            if (result instanceof ResultSuccess) {
                long latestVersion = ((ResultSuccess) result).profileVersion;
                Long currentVersion;
                // The session's version is read under sessionLock; null means no tunnel, which any
                // positive latest version beats.
                synchronized (service.sessionLock) {
                    TunnelHandle tunnel = service.session;
                    if (tunnel != null) {
                        currentVersion = tunnel.profileVersion;
                    } else {
                        currentVersion = null;
                    }
                }
                // E.g. latest 5 against current 4 triggers a refresh, while a latest of 0 or one
                // equal to the current version logs that the profile is current.
                if (latestVersion > 0L && (currentVersion == null || latestVersion > currentVersion)) {
                    // routeChecked allows one refresh at a time; the finally releases it whatever
                    // resolveProfile returns or throws.
                    if (!task.cancellation.isCancelled() && !service.serviceRunning.get() && service.routeChecked.compareAndSet(false, true)) {
                        try {
                            if (!task.cancellation.isCancelled() && !service.serviceRunning.get()) {
                                ProfileState resolution = service.resolveProfile(AccessLevel.FULL_ACCESS, task.cancellation);
                                if (resolution instanceof Ready) {
                                    Log.i("GalbeMexRouteLearning", "PROFILE_REFRESH_READY");
                                } else if (resolution instanceof RetryLater) {
                                    Log.i("GalbeMexRouteLearning", "PROFILE_REFRESH_DEFERRED");
                                } else {
                                    // A result other than Ready, RetryLater or ProfileRejected
                                    // throws IllegalResponseException.
                                    if (!resolution.equals(ProfileRejected.INSTANCE)) {
                                        throw new IllegalResponseException();
                                    }
                                    Log.w("GalbeMexRouteLearning", "PROFILE_REFRESH_REJECTED");
                                }
                            }
                        } finally {
                            service.routeChecked.set(false);
                        }
                    }
                } else {
                    Log.i("GalbeMexRouteLearning", "PROFILE_CURRENT");
                }
            }
            // Retry a limited number of times while the tunnel stays connected
            if ((result.equals(ResultError.INSTANCE) || result.equals(ResultFailure.INSTANCE)) && service.idleCounter.getAndIncrement() < 2L
                    && !task.cancellation.isCancelled() && !service.serviceRunning.get()
                    && service.getComponents().connectionCoordinator.currentSnapshot().state == ConnectionState.CONNECTED) {
                try {
                    // The counter check uses the old value, so only counts 0 and 1 pass and a
                    // counter starting at 0 allows two retries; each retry is a new kind-22
                    // runnable with the same task and service, run 2000 ms later.
                    service.heartbeatScheduler.schedule(new SwitchRunnable(22, task, service), 2000L, TimeUnit.MILLISECONDS);
                } catch (RejectedExecutionException e) {
                    // If the scheduler refuses the retry, protectionActive is cleared instead.
                    service.protectionActive.set(false);
                }
            }
        }
    }

}
