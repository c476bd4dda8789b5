/*
 * Drives TV sign-in and VPN start-up, tagging each sign-in attempt with the current value of
 * generation. resetConnection and onDestroy increment that value, so later results, timeouts and
 * posted states from older attempts are treated as stale. Login work runs on a two-thread worker
 * pool, with 15-second timeouts on a separate scheduler. UI state goes into uiState, directly
 * through setState or via the UI thread through postState. requestVpnConnection2 checks for full
 * access, shows a disclosure dialog until it has been accepted, and then starts the VPN or asks
 * for VPN permission.
 */
package ru.galbemex.app.tv;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ru.galbemex.app.GalbeMexApplication;

import unnamed.FullAccessStatus;
import unnamed.MapUtil;
import unnamed.ConnectingLoginState;
import unnamed.MutableState;
import unnamed.ComputedValue;
import unnamed.DisclosureAcceptListener;
import unnamed.LoginState;
import unnamed.AccessStatus;
import unnamed.PairingCode;
import unnamed.TvEventListener;
import unnamed.WindowBoundsProvider;
import unnamed.ActivationCode;
import unnamed.SuccessResult;
import unnamed.AppContainer;
import unnamed.ResultContract;
import unnamed.TvActivityAction;
import unnamed.AccessLevel;
import unnamed.SecretSession;
import unnamed.DaemonThreadFactory;
import unnamed.EventSubscription;
import unnamed.AuthResult;
import unnamed.TvScreenContent;
import unnamed.ScheduledTaskState;
import unnamed.QrLoginRunnable;
import unnamed.ChoiceListener;
import unnamed.ResultLauncher;
import unnamed.StartupTask;
import unnamed.PairingCompletedEvent;
import unnamed.VpnActionTask;
import unnamed.AccessChangedEvent;
import unnamed.ResultCallback;
import unnamed.DispatchRunnable2;
import unnamed.ConsentState;
import unnamed.NoAccessLoginState;
import unnamed.TvTaskRunnable;
import unnamed.WaitingLoginState;
import unnamed.VpnControlHelpers;
import unnamed.DispatchHelper;
import unnamed.BaseComponentActivity;
import unnamed.VpnStartedLoginState;
import unnamed.ContentHost;

public final class TvMainActivity extends BaseComponentActivity {

/** Read (and dropped) by the screen's callbacks before they touch this class. */
public static final int DEFAULT_TV_CODE = 0;
public static final int INIT_MARKER = 0;

/**
 * Two daemon threads run the QR-login and attempt tasks. shutdownNow in onDestroy interrupts them.
 */
public final ExecutorService worker = Executors.newFixedThreadPool(2, new DaemonThreadFactory(10));
/**
 * Every attempt captures this value when it starts. Incrementing it invalidates all attempts still
 * in flight.
 */
public final AtomicInteger generation = new AtomicInteger(0);
public final ScheduledExecutorService timeoutScheduler = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory(11));
/**
 * Holds the one scheduled attempt allowed to be outstanding. resetConnection and onDestroy take it
 * out and cancel it.
 */
public final AtomicReference<ScheduledTaskState> pendingAttempt = new AtomicReference<>(null);
public final MutableState uiState = MapUtil.stateOf(ConnectingLoginState.INSTANCE);
public final MutableState connectedState = MapUtil.stateOf(DispatchHelper.activationState(false));
/**
 * startConnecting's compareAndSet lets only a caller that finds this false continue.
 */
public final AtomicBoolean requesting = new AtomicBoolean(false);
public final ResultLauncher vpnPermissionLauncher;
public EventSubscription connectionSubscription;
public PairingCode session;
public ActivationCode tunnel;
public FullAccessStatus grantedAccess;
public FullAccessStatus pendingAccess;
public AlertDialog disclosureDialog;

public TvMainActivity() {
super();
final ResultContract contract = new ResultContract(3);
// The VPN-permission launcher is registered in the constructor, so it exists before onCreate runs.
this.vpnPermissionLauncher = this.registerResultCallback(new ResultCallback(11, this),contract);
}

@Override
public final void onCreate(final Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The subscription is kept so onDestroy can close it.
this.connectionSubscription = this.getContainer().connectionCoordinator.subscribe(new TvEventListener(this, 2));
final TvScreenContent viewModel = new TvScreenContent(this, 0);
final ComputedValue computed = new ComputedValue(viewModel, true, -215832543);
ContentHost.setContent(this, computed);
// Already activated means attempts are scheduled at the current generation. A stored
// "activation_envelope" in the key store means connecting resumes. Otherwise sign-in starts fresh.
if (this.getContainer().services.activation().state.isActivated()) {
this.scheduleAttempt(this.generation.get());
} else if (this.getContainer().services.keyStore.prefs.contains("activation_envelope")) {
this.startConnecting();
} else {
this.resetConnection();
}
}

public final void startConnecting() {
// A second call is ignored while the flag is already true.
if (!this.requesting.compareAndSet(false, true)) return;
final int attempt = this.generation.get();
this.setState(WaitingLoginState.INSTANCE);
// Uses the current generation with mode 0. resetConnection uses mode 1 with the newly incremented
// generation.
final QrLoginRunnable task = new QrLoginRunnable(this, attempt, 0);
this.worker.execute(task);
}

public final void resetConnection() {
// Incrementing first makes any result from the old attempt stale before its session and tunnel are
// closed.
final int next = this.generation.incrementAndGet();
final ScheduledTaskState pending = this.pendingAttempt.getAndSet(null);
if (null != pending) pending.cancel();
if (null != this.tunnel) this.tunnel.close();
this.tunnel = null;
if (null != this.session) this.session.close();
this.session = null;
// A signed-in TV signs in again from the start: openSession starts no activation while a session is kept.
this.getContainer().services.activation().state.clear();
this.setState(ConnectingLoginState.INSTANCE);
final QrLoginRunnable task = new QrLoginRunnable(this, next, 1);
this.worker.execute(task);
}

public final void scheduleAttempt(final int attempt) {
// Ignores a request from a superseded attempt.
if (attempt != this.generation.get()) return;
final ScheduledTaskState owned = new ScheduledTaskState();
// Only one attempt may be pending at a time.
while (!this.pendingAttempt.compareAndSet(null, owned)) {
if (null != this.pendingAttempt.get()) return;
}
this.postState(attempt, WaitingLoginState.INSTANCE);
final DispatchRunnable2 timeout = new DispatchRunnable2(this, owned, attempt);
// Schedules the timeout 15000 ms (15 seconds) out. Its future is handed to the worker task
// together with the same token.
final ScheduledFuture future = this.timeoutScheduler.schedule(timeout, 15000L, TimeUnit.MILLISECONDS);
final TvTaskRunnable task = new TvTaskRunnable(this, owned, attempt, future);
this.worker.execute(task);
}

public final void requestVpnConnection2() {
final FullAccessStatus status;
// Access counts only if activation is present and the coordinator's current status is a
// FullAccessStatus at FULL_ACCESS. For example, a TELEGRAM_ONLY status leads to
// NoAccessLoginState.
final boolean available = this.getContainer().services.activation().state.isActivated();
if (!available) {
status = null;
} else {
final AccessStatus value = this.getContainer().profileSyncCoordinator.currentStatus();
status = (value instanceof FullAccessStatus) ? (FullAccessStatus) value : null;
}
final FullAccessStatus access = status != null && status.accessLevel == AccessLevel.FULL_ACCESS ? status : null;
if (access == null) {
this.setState(NoAccessLoginState.INSTANCE);
return;
}
this.grantedAccess = access;
// The access change is posted before the disclosure check, so listeners see it even if the user
// then declines.
this.getContainer().connectionCoordinator.post(new AccessChangedEvent(access.id, access.accessLevel));
// Until "accepted_v1" is true in "safe_access_vpn_disclosure", a non-cancelable dialog is shown
// and the method returns. The approve task refers to requestVpnConnection.
if (!this.getSharedPreferences("safe_access_vpn_disclosure", 0).getBoolean("accepted_v1", false)) {
final VpnActionTask approve = new VpnActionTask(0, this, TvMainActivity.class, "requestVpnConnection", "requestVpnConnection()V", 0, 7);
final TvActivityAction decline = new TvActivityAction(this, 0);
this.disclosureDialog = new AlertDialog.Builder(this).setTitle(2131624101).setMessage(2131624099).setPositiveButton(2131624098, new DisclosureAcceptListener(this, approve, decline)).setNegativeButton(2131624100, new ChoiceListener(1, decline)).setCancelable(false).show();
return;
}
// VpnService.prepare returns null when permission is already granted, so the VPN starts at once.
// Otherwise the system consent intent goes through the launcher registered in the constructor.
final Intent prepared = VpnService.prepare(this);
if (prepared == null) {
VpnControlHelpers.startVpnConnection(this);
this.setState(VpnStartedLoginState.INSTANCE);
} else {
this.vpnPermissionLauncher.launch(prepared);
}
}

public final void setState(final LoginState state) {
this.uiState.setValue(state);
}

/**
 * Carries the attempt number along with the state onto the UI thread, unlike setState.
 */
public final void postState(final int attempt, LoginState state) {
DispatchRunnable2 task = new DispatchRunnable2(attempt, 3, this, state);
this.runOnUiThread(task);
}

public final void finishPairing(final PairingCode provided) {
// The field is cleared only if it still holds this same code, so a newer session is kept. The
// provided code is closed in every case.
if (this.session == provided) this.session = null;
provided.close();
}

/**
 * For the current attempt, a success closes its secret, announces pairing and schedules the next
 * attempt. A failure hands the result and any pending token to a UI-thread task.
 */
public final void handleResult(final AuthResult result, final int attempt) {
// Results of a superseded attempt are only released.
if (attempt != this.generation.get()) {
final SuccessResult success = result instanceof SuccessResult ? (SuccessResult) result : null;
if (success != null) {
final SecretSession secret = (SecretSession) success.value;
if (secret != null) secret.close();
}
final ActivationCode pending = this.getContainer().services.takePendingToken();
if (null != pending) pending.close();
} else if (result instanceof SuccessResult) {
((SecretSession) ((SuccessResult) result).value).close();
this.getContainer().connectionCoordinator.post(PairingCompletedEvent.INSTANCE);
this.scheduleAttempt(attempt);
} else {
final ActivationCode token = this.getContainer().services.takePendingToken();
final TvTaskRunnable task = new TvTaskRunnable(this, attempt, token, result);
this.runOnUiThread(task);
}
}

/**
 * The cast assumes the app's Application is GalbeMexApplication. getContainer throws if the
 * container has not been built yet.
 */
public final AppContainer getContainer() {
final Application app = this.getApplication();
final GalbeMexApplication container = (GalbeMexApplication) app;
return container.getContainer();
}

@Override
public final void onDestroy() {
// Incrementing first makes tasks still running see a stale generation before their resources are
// closed.
this.generation.incrementAndGet();
final ScheduledTaskState pending = this.pendingAttempt.getAndSet(null);
if (pending != null) pending.cancel();
// Drops pending timeouts. The worker pool is shut down last, after the session and tunnel have
// been closed.
this.timeoutScheduler.shutdownNow();
final EventSubscription subscription = this.connectionSubscription;
if (subscription != null) subscription.close();
this.connectionSubscription = null;
final PairingCode code = this.session;
if (code != null) code.close();
this.session = null;
final Dialog dialog = this.disclosureDialog;
if (dialog != null) dialog.dismiss();
this.disclosureDialog = null;
final ActivationCode token = this.tunnel;
if (token != null) token.close();
this.tunnel = null;
this.worker.shutdownNow();
super.onDestroy();
}

@Override
public final void onResume() {
super.onResume();
// The sink may be null. When it is set, a StartupTask is queued on every resume.
final ConsentState sink = WindowBoundsProvider.sink;
if (sink != null) sink.enqueue(new StartupTask(sink, 4));
}
}
