/*
 * Runs one parameterless action chosen by taskId in a single switch, and returns that action's
 * result, usually Unit.INSTANCE. Each case casts the same inherited value to the type its action
 * needs, so the object supplied at construction must match the chosen taskId or invoke fails with
 * ClassCastException. The actions cover content-capture setup, a VPN session check, diagnostic
 * consent state, focus-state updates, MainActivity login, reconnect, sign-out and store flows,
 * HTTPS disconnection, and removal of stored envelopes with their keystore keys. Several
 * MainActivity cases read and write shared activity flags to keep a flow from starting twice and
 * to roll back when a step fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Each instance runs one parameterless action picked by taskId. Most actions return Unit.INSTANCE.
 */
public final class TaskDispatcher extends jh0 implements ClickAction {
    /**
     * Chooses the switch case in invoke. It is final, so an instance runs the same action for its
     * whole life. Values 0 to 28 pick a named case, and any other value reaches the notification
     * default.
     */
    public final int taskId;

    /**
     * Fixes the dispatcher to case 25, so invoke calls disconnect() on the given connection. Arity
     * and flags are both passed as 0.
     */
    public TaskDispatcher(HttpsURLConnection httpsURLConnection) {
        super(0, 0, HttpsURLConnection.class, httpsURLConnection, "disconnect", "disconnect()V");
        this.taskId = 25;
    }

    /**
     * Each call runs the case picked by taskId and returns its result. Only cases 0, 1, 2, 7 and
     * 28 return something other than Unit.INSTANCE, and cases 0 and 1 may return null.
     */
    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0: {
                View view = (View) this.g;
                // The SDK level is read once. API 30 and up gets the extra call before the session
                // lookup, API 29 gets only the lookup, and anything lower returns null at once.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    i1.g(view);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = vv.a(view);
                    // A null session also yields null, so callers must handle null on every API
                    // level.
                    if (session != null) {
                        return new eo0(session, view);
                    }
                }
                return null;
            }
            case 1: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.g;
                // elapsedRealtime is monotonic and keeps counting through sleep, so the age check
                // below ignores wall-clock changes. It holds only if verifiedAt was read from the
                // same clock.
                long now = SystemClock.elapsedRealtime();
                long connectedAt = service.verifiedAt;
                boolean connected = service.getAppComponent().connectionCoordinator.snapshot().state == ConnectionState.CONNECTED;
                boolean stopping = service.stopping.get();
                // pendingReconnect must be exactly 0. Any other value, negative ones included,
                // blocks the result. Example: verifiedAt 100000 and now 140000 give an age of
                // 40000, which is at most 45000, so the id is returned. At now 146000 the age is
                // 46000 and the result is null. A verifiedAt later than now also gives null.
                long pendingReconnect = service.pendingReconnect.get();
                boolean tunnelActive = service.isTunnelActive();
                // The session id is only reported within 45 s after a stable connection
                return connected && !stopping && tunnelActive && pendingReconnect == 0L && connectedAt >= 0L && now >= connectedAt
                        && now - connectedAt <= 45000L ? Long.valueOf(service.tunnelSessionId.get()) : null;
            }
            case 2:
                // Boxes whatever the time source reports as the Object result.
                return ((TimeSource) this.g).now();
            case 3: {
                ConsentState consentState = (ConsentState) this.g;
                ud2 uiState = consentState.uiState;
                // The UI state is replaced with a modified copy of its current value before the
                // cleanup task is submitted. Observers therefore see the new state before that
                // task can run.
                uiState.i(null, DiagnosticUiState.copy$default((DiagnosticUiState) uiState.getValue(), false, false, null, null, false, null, null, 247));
                // The cleanup task gets this same consent state and the constant 1.
                consentState.submit(new RepositoryCleanupTask(consentState, 1));
                return Unit.INSTANCE;
            }
            case 4:
                ((ConsentState) this.g).clear();
                return Unit.INSTANCE;
            case 5: {
                ConsentState consentState = (ConsentState) this.g;
                ud2 uiState = consentState.uiState;
                // The pending request is read before the UI update. The update and the Recovery
                // submission happen only when one exists, and the Recovery task receives that same
                // request.
                DiagnosticRequest pending = ((DiagnosticUiState) uiState.getValue()).pending;
                if (pending != null) {
                    uiState.i(null, DiagnosticUiState.copy$default((DiagnosticUiState) uiState.getValue(), false, false, null, null, false, "Журнал не отправлен", null, 219));
                    consentState.submit(new Recovery(0, consentState, pending));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                yd0 inactive = yd0.Inactive;
                nd0 manager = (nd0) this.g;
                wc1 focusTargets = manager.c;
                wc1 focusEvents = manager.d;
                sd0 owner = manager.a;
                // When owner.f() returns null, every occupied entry of focusEvents is set to the
                // inactive state. Otherwise the walk starting from the focused node runs.
                zd0 focused = owner.f();
                if (focused == null) {
                    // Every remaining event node loses focus; the metadata words mark occupied slots
                    Object[] values = focusEvents.b;
                    long[] metadata = focusEvents.a;
                    // The metadata array has one group word per eight slots, plus one extra word,
                    // so there are length - 1 groups and lastGroup is the index of the final one.
                    // An array shorter than 2 means nothing is scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The negative literal is 0x8080808080808080 in decimal. A group is
                            // skipped only when every one of its eight bytes has the high bit set
                            // and the low bit clear, so none of them can mark an occupied slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // The shift gives 8 for every group before the last and 7 for the
                                // last one. Example: with lastGroup 1, group 0 gives 8 - (~(-1)
                                // >>> 31) = 8 - 0 = 8, and group 1 gives 8 - (~0 >>> 31) = 8 - 1 =
                                // 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 has its high bit clear, which marks an
                                    // occupied slot. Its value sits at group * 8 + slot.
                                    if ((255 & slots) < 128) {
                                        ((id0) values[(group << 3) + slot]).X(inactive);
                                    }
                                    // Brings the next control byte into the low position. Sign
                                    // extension from >>= does not matter because only the low byte
                                    // is tested.
                                    slots >>= 8;
                                }
                                // Only the last group gives a count below 8, so this ends the loop
                                // after that group has been scanned.
                                if (count != 8) {
                                    break;
                                }
                            }
                            // Also ends the loop when the last group was skipped by the all-free
                            // check.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focused.s) {
                    if (focusTargets.c(focused)) {
                        focused.S0();
                    }
                    yd0 focusedState = focused.R0();
                    if (!focused.f.s) {
                        wn0.b("visitAncestors called on an unattached node");
                    }
                    ra1 node = focused.f;
                    lu0 layoutNode = mq0.C(focused);
                    // Counts nodes carrying the 1024 bit as the walk proceeds. Matching event
                    // nodes reached while the count is at most 1 get the focused node's own state,
                    // and later ones get ActiveParent. Example: the first 1024 node makes the
                    // count 1 and gets focusedState, and the second makes it 2 and gets
                    // ActiveParent.
                    int activeCount = 0;
                    while (layoutNode != null) {
                        // 5120 is 1024 | 4096. A layout node's chain is walked only when its
                        // aggregate value shares a bit with that mask, and each node in the chain
                        // is then filtered by the same mask.
                        if ((layoutNode.J.f.i & 5120) != 0) {
                            for (; node != null; node = node.j) {
                                int kindSet = node.h;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        activeCount++;
                                    }
                                    if (node instanceof id0 && focusEvents.c(node)) {
                                        if (activeCount <= 1) {
                                            ((id0) node).X(focusedState);
                                        } else {
                                            ((id0) node).X(yd0.ActiveParent);
                                        }
                                        focusEvents.l(node);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.u();
                        af1 chain;
                        // Continues from the start of the next layout node's chain. When there is
                        // no next node, node becomes null and the outer loop ends.
                        node = (layoutNode == null || (chain = layoutNode.J) == null) ? null : chain.e;
                    }
                    // Runs the same group sweep as the null branch over focusEvents once the walk
                    // has finished.
                    Object[] values = focusEvents.b;
                    long[] metadata = focusEvents.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((255 & slots) < 128) {
                                        ((id0) values[(group << 3) + slot]).X(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // owner.f() is called again here instead of reusing focused, so the check sees the
                // state after the updates above.
                if (owner.f() == null || owner.c.R0() == inactive) {
                    owner.c();
                }
                focusTargets.b();
                focusEvents.b();
                // The flag is cleared only after all the work above. An exception earlier in this
                // case leaves it as it was.
                manager.e = false;
                return Unit.INSTANCE;
            }
            case 7:
                return zd0.U0(((ee0) this.g).A);
            case 8: {
                MainActivity activity = (MainActivity) this.g;
                // redirectPending is set before loading is turned off, the same order case 24
                // uses.
                activity.redirectPending = true;
                activity.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9:
                ((MainActivity) this.g).refreshStatus();
                return Unit.INSTANCE;
            case 10:
                ((MainActivity) this.g).resetSession();
                return Unit.INSTANCE;
            case 11: {
                ConnectionState connected = ConnectionState.CONNECTED;
                MainActivity activity = (MainActivity) this.g;
                ConnectionSnapshot connectionSnapshot = activity.getAppComponent().connectionCoordinator.snapshot();
                ConnectionStore connectionStore = ConnectionStoreHolder.connectionStore;
                ReserveValue reserveValue = (ReserveValue) ((ud2) connectionStore.state).getValue();
                // Nothing happens unless a reservation is stored. Its generation is captured so
                // the later check can tell whether the reservation was replaced while the save
                // ran.
                if (reserveValue != null) {
                    long generation = reserveValue.generation;
                    // The save and the release are attempted only while the snapshot is CONNECTED.
                    // Otherwise the reservation is left untouched.
                    if (connectionSnapshot.state == connected) {
                        Object saved;
                        try {
                            ProfileInput profileInput = IoUtils.openPrepared(activity.getAppComponent(), AccessLevel.FULL_ACCESS).resolve();
                            // A null profile input leaves saved as null, which the check below
                            // treats as a failed save.
                            if (profileInput == null) {
                                saved = null;
                            } else {
                                try {
                                    saved = activity.getAppComponent().repository.save(profileInput, generation);
                                } catch (Throwable saveError) {
                                    // profileInput goes to gq2.q on both paths: with the error
                                    // before it is rethrown, and with null after a successful
                                    // save.
                                    gq2.q(profileInput, saveError);
                                    throw saveError;
                                }
                                gq2.q(profileInput, null);
                            }
                        } catch (Throwable th) {
                            // Any failure, from opening, resolving or saving, is wrapped in jy1 so
                            // that it is handled like an unsuccessful result.
                            saved = new jy1(th);
                        }
                        // A jy1 result is replaced by FALSE before the comparison with TRUE, so
                        // errors, null and any non-TRUE result all release the reservation for
                        // this generation.
                        if (!mq0.h(saved instanceof jy1 ? Boolean.FALSE : saved, Boolean.TRUE)) {
                            connectionStore.release(generation);
                        } else {
                            StartupState startupState = activity.getStartupState();
                            // The startup state's ConnectionInfo is preferred. Otherwise one is
                            // built from the snapshot's profile id and access level, and the case
                            // returns early when either is missing.
                            ConnectionInfo connectionInfo = startupState instanceof ConnectionInfo ? (ConnectionInfo) startupState : null;
                            if (connectionInfo == null) {
                                Number profileId = connectionSnapshot.profileId;
                                if (profileId != null) {
                                    long profileIdValue = profileId.longValue();
                                    AccessLevel accessLevel = connectionSnapshot.accessLevel;
                                    connectionInfo = accessLevel != null ? new ConnectionInfo(profileIdValue, null, accessLevel, true) : null;
                                }
                                if (connectionInfo == null) {
                                    return Unit.INSTANCE;
                                }
                            }
                            ReserveValue reservedTicket = (ReserveValue) ((ud2) connectionStore.state).getValue();
                            // Rechecks after the save: the stored reservation must still have the
                            // same generation, the deadline from the first read must not have
                            // passed, and the live state must still be CONNECTED. A reservation
                            // replaced in the meantime is neither used nor released here.
                            if (reservedTicket != null && reservedTicket.generation == generation && SystemClock.elapsedRealtime() < reserveValue.deadline
                                    && activity.getAppComponent().connectionCoordinator.snapshot().state == connected) {
                                // The provision fields are set before stopVpn is called. If it
                                // returns false, provisionApplied and pendingProvision are undone
                                // and a message is shown while the current connection stays up.
                                // pendingRetry stays false either way.
                                activity.pendingProvision = connectionInfo;
                                activity.pendingRetry = false;
                                activity.provisionApplied = true;
                                if (!VpnController.stopVpn(activity)) {
                                    activity.provisionApplied = false;
                                    activity.pendingProvision = null;
                                    activity.setUiState(ScreenState.create(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось переподключиться. Текущее подключение сохранено.", null, 24575));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MainActivity activity = (MainActivity) this.g;
                StartupState startupState = activity.getStartupState();
                ConnectionInfo connectionInfo = startupState instanceof ConnectionInfo ? (ConnectionInfo) startupState : null;
                if (connectionInfo != null) {
                    ConnectionSnapshot connectionSnapshot = activity.getAppComponent().connectionCoordinator.snapshot();
                    boolean signedIn = activity.isSignedIn();
                    AccessLevel accessLevel = connectionInfo.accessLevel;
                    // The upgrade runs only when the user is signed in, linked, verified and
                    // connected on TELEGRAM_ONLY access, and the startup info asks for
                    // FULL_ACCESS. It then follows the same set, stop and roll-back order as case
                    // 11, and reconnectPending is not restored on failure.
                    if (signedIn && connectionSnapshot.linked && connectionSnapshot.verified && connectionSnapshot.state == ConnectionState.CONNECTED && connectionSnapshot.accessLevel == AccessLevel.TELEGRAM_ONLY && accessLevel == AccessLevel.FULL_ACCESS) {
                        activity.reconnectPending = false;
                        activity.pendingProvision = connectionInfo;
                        activity.pendingRetry = false;
                        activity.provisionApplied = true;
                        if (!VpnController.stopVpn(activity)) {
                            activity.provisionApplied = false;
                            activity.pendingProvision = null;
                            activity.setUiState(ScreenState.create(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Не удалось переподключиться. Бесплатное подключение сохранено.", null, 24575));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MainActivity activity = (MainActivity) this.g;
                // A new retry round is counted and the attempt counter restarts at 0 before
                // refreshLogin(true) runs.
                activity.retryCount++;
                activity.retryAttempt = 0;
                activity.refreshLogin(true);
                return Unit.INSTANCE;
            }
            case 14:
                MainActivity.connectWithAccess$default((MainActivity) this.g, AccessLevel.FULL_ACCESS, 14);
                return Unit.INSTANCE;
            case 15:
                ((MainActivity) this.g).refreshAccount(true);
                return Unit.INSTANCE;
            case 16: {
                MainActivity activity = (MainActivity) this.g;
                // Every job and task is cancelled and the reconnect and provision flags are
                // cleared before the VPN is stopped. The progress message is shown next, and the
                // asynchronous callback with kind 4 is started last.
                activity.cancelStatusJob();
                CancelToken statusTask = activity.statusJob;
                if (statusTask != null) {
                    statusTask.cancel();
                }
                // deviceRevokeTask is cancelled and then set to null, so a later sign-out finds
                // nothing to cancel.
                ScheduledTaskState deviceTask = activity.deviceRevokeTask;
                if (deviceTask != null) {
                    deviceTask.cancel();
                }
                activity.deviceRevokeTask = null;
                activity.cancelSignIn();
                activity.cancelPaymentJob();
                activity.cancelDeviceJob();
                activity.reconnectPending = false;
                activity.planResetFlag.setValue(Boolean.FALSE);
                activity.provisionApplied = false;
                activity.pendingProvision = null;
                activity.pendingRetry = false;
                ObjectWrapper objectWrapper = activity.usageModeStore;
                // With no store, mq0.I is called with the name and then throw null raises
                // NullPointerException. In that case the mode reset, the VPN stop and the UI
                // update below do not happen.
                if (objectWrapper == null) {
                    mq0.I("protectionPreference");
                    throw null;
                }
                // The mode is reset to STANDARD in both the stored preference and the observable
                // state before the VPN is stopped.
                Mode mode = Mode.STANDARD;
                objectWrapper.saveProtectionMode(mode);
                activity.protectionModeState.setValue(mode);
                // Unlike cases 11 and 12, the stopVpn result is not checked here, and sign-out
                // goes on either way.
                VpnController.stopVpn(activity);
                activity.setUiState(ScreenState.create(activity.getUiState(), null, true, null, null, null, false, null, null, null, null, "Выходим…", null, 24573));
                activity.runAsyncAuth(new MainActivityCallback(activity, 4));
                return Unit.INSTANCE;
            }
            case 17: {
                MainActivity activity = (MainActivity) this.g;
                // The progress text and the callback with kind 1 are passed together, so the
                // callback is tied to this order request.
                activity.startOrderCreation("Отправляем заявку…", new OrderCreationCallback(activity, 1));
                return Unit.INSTANCE;
            }
            case 18:
                ((MainActivity) this.g).loginWithGoogleCredentials();
                return Unit.INSTANCE;
            case 19:
                ((MainActivity) this.g).loginWithApple();
                return Unit.INSTANCE;
            case 20: {
                MainActivity activity = (MainActivity) this.g;
                // The starting flag keeps a second start from running while one is in progress.
                // Each start raises the generation by one, for example 4 to 5, and hands the new
                // value to the LoginCallback with kind 1.
                if (!activity.yandexLoginStarting) {
                    activity.cancelSignIn();
                    activity.cancelPaymentJob();
                    activity.resetLoginState();
                    activity.cancelDeviceJob();
                    activity.yandexLoginStarting = true;
                    activity.yandexLoginActive = activity.isSignedIn();
                    long sequence = activity.yandexGeneration + 1;
                    activity.yandexGeneration = sequence;
                    activity.setUiState(ScreenState.create(activity.getUiState(), null, true, null, null, null, false, null, null, null, null, "Подготавливаем безопасный вход через Яндекс…", null, 24573));
                    // A null result from runAsyncAuth counts as not started, so both flags are
                    // cleared and a later call may try again. The raised generation is kept.
                    if (activity.runAsyncAuth(new LoginCallback(activity, sequence, 1)) == null) {
                        activity.yandexLoginStarting = false;
                        activity.yandexLoginActive = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                MainActivity activity = (MainActivity) this.g;
                if (!activity.maxLoginStarting) {
                    // Depending on ve2.L0 of the app token, either a status message is shown and
                    // no job is cancelled, or the same start sequence as case 20 runs with kind 2.
                    if (ve2.L0(MainActivity.getMaxAppToken())) {
                        activity.setUiState(ScreenState.create(activity.getUiState(), null, false, null, null, null, false, null, null, null, null, "Вход через MAX пока недоступен. Текущая сессия сохранена.", null, 24573));
                    } else {
                        activity.cancelSignIn();
                        activity.resetLoginState();
                        activity.cancelPaymentJob();
                        activity.cancelDeviceJob();
                        activity.maxLoginStarting = true;
                        activity.maxLoginActive = activity.isSignedIn();
                        long sequence = activity.maxGeneration + 1;
                        activity.maxGeneration = sequence;
                        activity.setUiState(ScreenState.create(activity.getUiState(), null, true, null, null, null, false, null, null, null, null, "Подготавливаем безопасный вход MAX…", null, 24573));
                        if (activity.runAsyncAuth(new LoginCallback(activity, sequence, 2)) == null) {
                            activity.maxLoginStarting = false;
                            activity.maxLoginActive = false;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MainActivity activity = (MainActivity) this.g;
                if (!activity.telegramRequestRunning) {
                    activity.cancelSignIn();
                    activity.cancelPaymentJob();
                    activity.cancelDeviceJob();
                    AuthToken authToken = activity.telegramRequest;
                    if (authToken != null) {
                        // An unexpired request is handed to onTelegramLink and the case returns at
                        // once. Expiry is compared with wall-clock milliseconds, so expiresAt must
                        // use currentTimeMillis units.
                        if (System.currentTimeMillis() < authToken.expiresAt) {
                            activity.onTelegramLink(authToken);
                            return Unit.INSTANCE;
                        }
                        // An expired request is cleared through resetLoginState, and the case
                        // falls through to start a new one.
                        activity.resetLoginState();
                    }
                    if (!activity.telegramRequestRunning) {
                        activity.telegramRequestRunning = true;
                        long sequence = activity.telegramRequestGeneration + 1;
                        activity.telegramRequestGeneration = sequence;
                        activity.telegramLoginActive = activity.isSignedIn();
                        activity.setUiState(ScreenState.create(activity.getUiState(), null, true, null, null, null, false, null, null, null, null, "Подготавливаем вход…", null, 24573));
                        // This flow uses runLoginTask rather than runAsyncAuth. A null result
                        // clears both flags, as in cases 20 and 21, while the raised generation is
                        // kept.
                        if (activity.runLoginTask(new LoginCallback(activity, sequence, 3)) == null) {
                            activity.telegramRequestRunning = false;
                            activity.telegramLoginActive = false;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Unit unit = Unit.INSTANCE;
                Context context = (MainActivity) this.g;
                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                webIntent.addCategory("android.intent.category.BROWSABLE");
                Iterable packages = MainActivity.TELEGRAM_PACKAGES;
                // One app intent is built per package, each pinned with setPackage so that only
                // that app can handle it.
                ArrayList appIntents = new ArrayList<>(bq.T(packages, 10));
                for (String packageName : (Iterable<String>) packages) {
                    Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=example_channel"));
                    appIntent.setPackage(packageName);
                    appIntent.addCategory("android.intent.category.BROWSABLE");
                    appIntents.add(appIntent);
                }
                ArrayList candidates = aq.l0(appIntents, webIntent);
                // Tries the Telegram apps first, then the web link, until one opens
                int size = candidates.size();
                for (int index = 0; index < size; index++) {
                    Intent candidate = (Intent) candidates.get(index);
                    Object result;
                    try {
                        context.startActivity(candidate);
                        result = unit;
                    } catch (Throwable th) {
                        result = new jy1(th);
                    }
                    // A jy1 marks a failed start, and the loop stops at the first success. If
                    // every candidate fails, the errors are dropped and Unit is still returned.
                    if (!(result instanceof jy1)) {
                        break;
                    }
                }
                return unit;
            }
            case 24: {
                MainActivity activity = (MainActivity) this.g;
                activity.redirectPending = true;
                cm1 loadingState = activity.loadingState;
                loadingState.setValue(Boolean.FALSE);
                // The store-app intent is pinned to its package, and the second intent is the web
                // fallback.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
                intent.setPackage("com.android.vending");
                intent.addCategory("android.intent.category.BROWSABLE");
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                intent2.addCategory("android.intent.category.BROWSABLE");
                Object opened;
                try {
                    activity.startActivity(intent);
                    opened = Boolean.TRUE;
                } catch (Throwable th) {
                    opened = new jy1(th);
                }
                // The web intent is tried only when ky1.a reports something for the first attempt.
                // A failure there becomes FALSE, so opened always ends up holding a Boolean.
                if (ky1.a(opened) != null) {
                    Object fallback;
                    try {
                        activity.startActivity(intent2);
                        fallback = Boolean.TRUE;
                    } catch (Throwable th) {
                        fallback = new jy1(th);
                    }
                    opened = (Boolean) (fallback instanceof jy1 ? Boolean.FALSE : fallback);
                }
                // Only when both intents fail is redirectPending reset, a message set and loading
                // turned back on, which reverses the first two steps.
                if (!(Boolean) opened) {
                    activity.redirectPending = false;
                    activity.statusMessage.setValue("Не удалось открыть Google Play. Проверьте подключение и повторите попытку.");
                    loadingState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 25:
                ((HttpsURLConnection) this.g).disconnect();
                return Unit.INSTANCE;
            case 26: {
                EncryptedMutationJournal encryptedMutationJournal = (EncryptedMutationJournal) this.g;
                // Holding the object's monitor keeps this removal from interleaving with other
                // code synchronized on the same object. The preference entry is removed first with
                // commit, which writes synchronously and reports success. A false result throws
                // before the key is touched.
                synchronized (encryptedMutationJournal) {
                    if (!encryptedMutationJournal.prefs.edit().remove("authenticated_mutations_envelope").commit()) {
                        throw sneakyThrow(new JournalException("Authenticated operations could not be removed", null));
                    }
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The Android keystore must be loaded with null before it can be queried.
                        // Deleting only when the alias exists lets a repeated call succeed.
                        keyStore.load(null);
                        if (keyStore.containsAlias("safe_access_authenticated_mobile_mutations_aes_v1")) {
                            keyStore.deleteEntry("safe_access_authenticated_mobile_mutations_aes_v1");
                        }
                    } catch (Exception e) {
                        // Any keystore failure is rethrown as JournalException wrapping its cause,
                        // via sneakyThrow, so invoke needs no throws clause.
                        throw sneakyThrow(new JournalException("Authenticated operation key could not be removed", e));
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                PendingMutationStore pendingMutationStore = (PendingMutationStore) this.g;
                synchronized (pendingMutationStore) {
                    // Same steps as case 26 for the pending-operations envelope: commit first,
                    // then the key removal in the same synchronized block.
                    if (!pendingMutationStore.prefs.edit().remove("pending_mutations_envelope").commit()) {
                        throw sneakyThrow(new PendingOperationException("Pending operations could not be removed", null));
                    }
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        if (keyStore.containsAlias("safe_access_pending_mobile_mutations_aes_v1")) {
                            keyStore.deleteEntry("safe_access_pending_mobile_mutations_aes_v1");
                        }
                    } catch (Exception e) {
                        // Keystore failures here are wrapped in PendingOperationException instead
                        // of JournalException.
                        throw sneakyThrow(new PendingOperationException("Pending operation key could not be removed", e));
                    }
                }
                return Unit.INSTANCE;
            }
            case 28:
                // True while OwnedBindingCheck.binding holds a value, and false when it is null.
                return Boolean.valueOf(OwnedBindingCheck.binding.get() != null);
            default: {
                GalbeMexNotifier galbeMexNotifier = (GalbeMexNotifier) this.g;
                // Every taskId outside 0 to 28 posts this update notification with id 9101, and
                // its intent comes from createStorePendingIntent.
                GalbeMexNotifier.postNotification(galbeMexNotifier, 9101, "required_updates", "Нужно обновить Safe Access", "Установите новую версию, чтобы продолжить безопасную работу.", galbeMexNotifier.createStorePendingIntent(), null, 192);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: passes arity, flags, owner class, receiver, name and signature to the
     * superclass in the superclass's own argument order, and stores taskId. The receiver must have
     * the type that taskId's case casts to.
     */
    public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int taskId) {
        super(arity, flags, owner, receiver, name, signature);
        this.taskId = taskId;
    }

    // Throws a possibly checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
