/*
 * Bundles deferred work into one Runnable: kind selects the branch that run() executes, and first,
 * second and third hold that branch's arguments. Several branches act on MainActivity: they apply
 * sign-in and device-limit results, finish a revoke task, and publish account, device or
 * server-status updates. The updates are dropped when their cancellation or ownership check fails.
 * Other branches start a floating action mode, begin an EmojiCompat font load, run a background
 * job and report it finished, and clear a stored value held by the VPN service.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobParameters;
import android.os.SystemClock;
import android.view.ActionMode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.GalbeMexApplication;
import ru.galbemex.app.GalbeMexBackgroundJobService;
import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Callers must pair kind with arguments of the types that case casts to, or run() throws
     * ClassCastException.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Values 0 to 7 each pick their own case; any other kind, including a negative one, runs
        // the default branch.
        switch (this.kind) {
            case 0:
                ActionHost dialogBox = (ActionHost) this.first;
                SelectionMenuBuilder menuBuilder = (SelectionMenuBuilder) this.second;
                PendingHolder closer = (PendingHolder) this.third;
                // Type 1 requests a floating action mode. A null result means no mode was started,
                // so the pending holder is closed at once.
                ActionMode mode = dialogBox.view.startActionMode(new SelectionCallback(menuBuilder), 1);
                ComposeInternals.assign(dialogBox.actionMode, mode);
                if (mode == null) {
                    closer.close();
                }
                return;
            case 1:
                BackgroundInitializer factory = (BackgroundInitializer) this.first;
                Closer result = (Closer) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // A missing provider is thrown so that it reaches the same catch as load
                    // failures: the result gets onFailure and the executor is shut down.
                    FontProvider fetcher = ComposeRenderer.findProvider(factory.context);
                    if (fetcher == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontHolder scene = (FontHolder) fetcher.loader;
                    // The executor is set under scene.lock before load is called.
                    synchronized (scene.lock) {
                        scene.executor = executor;
                    }
                    // On success the executor is not shut down here; it goes to ShutdownSubscriber
                    // together with the result.
                    fetcher.loader.load(new ShutdownSubscriber(result, executor));
                    return;
                } catch (Throwable t) {
                    result.onFailure(t);
                    executor.shutdown();
                    return;
                }
            case 2:
                AuthResult authResult = (AuthResult) this.first;
                DeviceLimitHandle resource = (DeviceLimitHandle) this.second;
                MainActivity activity = (MainActivity) this.third;
                List entries = MainActivity.ENTRIES;
                // Only a SuccessResult acts on the device handle. The update-required and failure
                // branches leave it in place and only clear deviceActionPending.
                if (authResult instanceof SuccessResult) {
                    if (resource instanceof DeviceSession) {
                        char[] plainPin = null;
                        // An empty PIN leaves plainPin null
                        try {
                            // The PIN is copied and the identity read before
                            // resourceHandle.close(), so neither is taken from the session after
                            // it has been closed.
                            char[] storedPin = ((DeviceSession) resource).secret;
                            if (storedPin.length == 0) {
                                throw new IllegalStateException("Check failed.");
                            }
                            plainPin = Arrays.copyOf(storedPin, storedPin.length);
                        } catch (IllegalStateException e) {
                        }
                        DeviceSession resourceHandle = (DeviceSession) resource;
                        MobileMutationIdentity request = resourceHandle.identity;
                        resourceHandle.close();
                        // The activity field is cleared only while it still points at this handle,
                        // so a handle installed in the meantime is kept.
                        if (activity.deviceLimitHandle == resource) {
                            activity.deviceLimitHandle = null;
                        }
                        // With no usable PIN the flow ends in an error state. Otherwise sign-in
                        // restarts with the copied PIN and the stored identity.
                        if (plainPin == null) {
                            activity.deviceActionPending = false;
                            activity.setUiState(activity.errorState("\u041c\u0435\u0441\u0442\u043e \u043e\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0435\u043d\u043e. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u0432\u0445\u043e\u0434 \u0447\u0435\u0440\u0435\u0437 Google."));
                        } else {
                            activity.loginWithGoogle(plainPin, request);
                        }
                    } else if (resource instanceof DeviceLimitSession) {
                        ((DeviceLimitSession) resource).close();
                        if (activity.deviceLimitHandle == resource) {
                            activity.deviceLimitHandle = null;
                        }
                        activity.deviceActionPending = false;
                        // The UI moves to ACTIVATING with a status message, and then sign-in
                        // continues asynchronously through MainActivityCallback.
                        activity.setUiState(ScreenState.copy(activity.getUiState(), AuthState.ACTIVATING, true, null, null, null, false, null, null, null, null, "\u041c\u0435\u0441\u0442\u043e \u043e\u0441\u0432\u043e\u0431\u043e\u0436\u0434\u0435\u043d\u043e. \u0417\u0430\u0432\u0435\u0440\u0448\u0430\u0435\u043c \u0432\u0445\u043e\u0434\u2026", null, 24572));
                        activity.runAsyncAuth(new MainActivityCallback(activity, 0));
                    } else if (resource instanceof DeviceSelectionHandle) {
                        ((DeviceSelectionHandle) resource).close();
                        if (activity.deviceLimitHandle == resource) {
                            activity.deviceLimitHandle = null;
                        }
                        activity.deviceActionPending = false;
                        activity.loginWithApple();
                    } else {
                        // Any other handle type reaching a success result is treated as
                        // impossible.
                        Branches.unreachable();
                    }
                } else if (authResult.equals(UpdateRequiredState.INSTANCE)) {
                    activity.deviceActionPending = false;
                    // The device dialog is dismissed before the update-required screen and the
                    // error state are shown.
                    activity.dismissDeviceDialog(null);
                    activity.showUpdateRequired();
                    activity.setUiState(activity.errorState("\u0414\u043b\u044f \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430\u043c\u0438 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f."));
                } else {
                    activity.deviceActionPending = false;
                    activity.setUiState(activity.errorState("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u044b\u0439\u0442\u0438 \u043d\u0430 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435."));
                    // On any other outcome the error state is set and the device-limit dialog is
                    // shown again so the user can retry.
                    activity.showDeviceLimitDialog();
                }
                return;
            case 3:
                ScheduledTaskState result2 = (ScheduledTaskState) this.first;
                CancelSignal conn = result2.job;
                TaskCallback vpnServer = (TaskCallback) this.second;
                MainActivity taskActivity = (MainActivity) this.third;
                List entries2 = MainActivity.ENTRIES;
                try {
                    // onComplete runs only if the job was not cancelled. The finally clears
                    // deviceRevokeTask, but only while it still refers to this state, and it does
                    // so even if onComplete throws.
                    if (!conn.isCancelled()) {
                        vpnServer.onComplete(conn);
                    }
                } finally {
                    if (taskActivity.deviceRevokeTask == result2) {
                        taskActivity.deviceRevokeTask = null;
                    }
                }
                return;
            case 4:
                CallContext version = (CallContext) this.first;
                MainActivity overviewActivity = (MainActivity) this.second;
                MobileAccountOverview account = (MobileAccountOverview) this.third;
                List entries3 = MainActivity.ENTRIES;
                // Stale results are dropped: nothing changes if the context was cancelled or the
                // user is no longer signed in.
                if (!version.isCancelled() && overviewActivity.isSignedIn()) {
                    ScreenState current = overviewActivity.getUiState();
                    AuthState authState = AuthState.SIGNED_IN;
                    MobileAccountOverview currentAccount = overviewActivity.getUiState().account;
                    // The new overview keeps receiptEmail from the account currently shown, or
                    // null if there is none. The status text depends on accountsMergedShown.
                    overviewActivity.setUiState(ScreenState.copy(current, authState, false, MobileAccountOverview.copy(account, null, currentAccount != null ? currentAccount.receiptEmail : null, 55), null, null, false, null, null, null, null, overviewActivity.accountsMergedShown ? "\u041c\u044b \u0437\u0430\u043c\u0435\u0442\u0438\u043b\u0438, \u0447\u0442\u043e \u044d\u0442\u0430 \u0443\u0447\u0451\u0442\u043d\u0430\u044f \u0437\u0430\u043f\u0438\u0441\u044c \u0442\u043e\u0436\u0435 \u043f\u0440\u0438\u043d\u0430\u0434\u043b\u0435\u0436\u0438\u0442 \u0432\u0430\u043c. \u0415\u0441\u043b\u0438 \u044d\u0442\u043e \u043d\u0435 \u0442\u0430\u043a, \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u0432 \u0442\u0435\u0445\u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443." : "\u0414\u043e\u0441\u0442\u0443\u043f \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d. \u041e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u043c \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u043e\u0435\u2026", null, 24570));
                }
                return;
            case 5:
                CallContext version2 = (CallContext) this.first;
                MainActivity devicesActivity = (MainActivity) this.second;
                List filteredDevices = (List) this.third;
                List entries4 = MainActivity.ENTRIES;
                // Same guard as the account update; the filtered device list replaces the one in
                // the current state.
                if (!version2.isCancelled() && devicesActivity.isSignedIn()) {
                    devicesActivity.setUiState(ScreenState.copy(devicesActivity.getUiState(), null, false, null, null, filteredDevices, false, null, null, null, null, null, null, 32719));
                }
                return;
            case 6:
                MainActivity probeActivity = (MainActivity) this.first;
                ScheduledTaskState version3 = (ScheduledTaskState) this.second;
                Options result3 = (Options) this.third;
                // A result is applied only if this state is still the activity's statusJob and its
                // job is not cancelled, so a superseded probe cannot overwrite a newer status.
                if (probeActivity.statusJob == version3 && !version3.job.isCancelled()) {
                    probeActivity.serverStatus.setValue(result3);
                    // A failed probe schedules a retry; any other result resets retryIndex to 0
                    // and increments statusRetryGeneration.
                    if (result3.equals(StatusFailed.INSTANCE)) {
                        probeActivity.scheduleStatusRetry();
                    } else {
                        probeActivity.retryIndex = 0;
                        probeActivity.statusRetryGeneration += 1L;
                    }
                }
                return;
            case 7:
                GalbeMexBackgroundJobService jobService = (GalbeMexBackgroundJobService) this.first;
                ScheduledTaskState token = (ScheduledTaskState) this.second;
                JobParameters params = (JobParameters) this.third;
                int jobCode = GalbeMexBackgroundJobService.DEFAULT_JOB_CODE;
                try {
                    Application application = jobService.getApplication();
                    ServiceLocator holder = ((GalbeMexApplication) application).getContainer().services;
                    GalbeMexNotifier cancelled = new GalbeMexNotifier(jobService);
                    jobService.processJob(cancelled);
                    // When the HTTP client config is disabled the job ends here, and the finally
                    // still clears the token and reports completion.
                    if (!holder.getHttpClient().config.isEnabled()) {
                        return;
                    }
                    ConsentState ok = WindowBoundsProvider.sink;
                    // Events are written only when a sink is set.
                    if (ok != null) {
                        ConsentState.eventsFile(ok, new SwitchTask(17, token));
                    }
                    // Loads local then remote data, with token.job as the cancellation signal and
                    // the notifier receiving progress, completion and required-update callbacks.
                    new CompatBuilder(holder.getHttpClient(), holder.getCryptoProvider(), (MobileApiClient) holder.deviceSync.getValue())
                            .loadLocalThenRemote(token.job, new LazyHolder(29, cancelled), new CallbackDispatcher(1, jobService, cancelled),
                            new TaskDispatcher(0, cancelled, GalbeMexNotifier.class, "showRequiredUpdate", "showRequiredUpdate()V", 0, 29));
                } finally {
                    // The token is cleared only if it is still this one. jobFinished then runs on
                    // every exit, including exceptions and the early return; false asks the system
                    // not to reschedule the job.
                    if (jobService.cancelToken == token) {
                        jobService.cancelToken = null;
                    }
                    jobService.jobFinished(params, false);
                }
                return;
            default:
                ConnectionStore kept = (ConnectionStore) this.first;
                VpnEngineController link = (VpnEngineController) this.second;
                GalbeMexVpnService service = (GalbeMexVpnService) this.third;
                int flags = GalbeMexVpnService.NO_FLAGS;
                // expiresAt is compared against SystemClock.elapsedRealtime(), so it must be
                // stored on that clock, in milliseconds.
                long nowRealtime = SystemClock.elapsedRealtime();
                // The read, the window check and update(null) all happen inside one block
                // synchronized on kept.
                synchronized (kept) {
                    ReserveValue handle = (ReserveValue) ((ChatStateHolder) kept.state).getValue();
                    if (handle == null) {
                        return;
                    }
                    // For expiresAt 100000: now 85000 lies in [80000, 100000) and returns early,
                    // while now 70000 or 100000 lies outside and clears the value.
                    long expireAt = handle.expiresAt;
                    // Within the last 20 s before expiry the stored value is left untouched
                    if (nowRealtime >= expireAt - 20000L && nowRealtime < expireAt) {
                        return;
                    }
                    ((ChatStateHolder) kept.state).update(null);
                }
                // Reached only after a clear; the probe cache is reset outside the lock.
                link.probeCache.set(null);
                // A connected notification is posted only when serviceRunning is false and the
                // coordinator snapshot reports CONNECTED.
                if (!service.serviceRunning.get() && service.getComponents().connectionCoordinator.snapshot().state == ConnectionState.CONNECTED) {
                    service.postNotification(service.buildConnectedNotification());
                }
                return;
        }
    }
}
