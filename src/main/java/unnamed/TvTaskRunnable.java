/*
 * Runs one of four background tasks, chosen by kind. The first is a TCP probe of a profile's
 * ingress endpoint made outside the tunnel. The second applies a finished activation to the TV
 * screen. The third signs out a chosen device and then retries activation. The fourth is a timed
 * access-status check. The constructors only store their arguments in four untyped fields whose
 * meaning depends on kind. The activation and status tasks compare requestId with the activity's
 * generation counter and drop results once it has moved on. The status check also shares the
 * activity's pendingAttempt slot, so only the attempt still registered there posts a result.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import ru.galbemex.app.tv.TvMainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class TvTaskRunnable implements Runnable {
    /**
     * Chooses the branch of run(). The values 0, 1 and 2 have their own cases, and every other
     * value, including the 3 set by the scheduled-check constructor, goes to the status check.
     */
    public final int kind;
    /**
     * owner, payload and extra are cast in run() according to kind, so a mismatched combination
     * fails with ClassCastException when the task runs, not when it is built.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;
    /**
     * For kinds 1 to 3 this is the generation the task was started under; for kind 0 it is an
     * index into the profile's closables list.
     */
    public final int requestId;

    /**
     * Stores the arguments as given, with kind last. Kinds 0 and 2 have no dedicated constructor
     * and can only be built through this one.
     */
    public TvTaskRunnable(
            Object owner,
            Object payload,
            Object extra,
            int requestId,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.requestId = requestId;
    }

    /**
     * Builds the kind-1 task that hands an activation outcome to the screen; run() tolerates a
     * null code.
     */
    public TvTaskRunnable(
            final TvMainActivity tvMainActivity,
            final int n,
            final ActivationCode activationCode,
            final AuthResult authResult
    ) {
        this.kind = 1;
        this.owner = tvMainActivity;
        this.requestId = n;
        this.payload = activationCode;
        this.extra = authResult;
    }

    /**
     * Builds the kind-3 status check; the ScheduledFuture is its timeout, which run() cancels once
     * the check ends.
     */
    public TvTaskRunnable(
            TvMainActivity tvMainActivity,
            ScheduledTaskState scheduledTaskState,
            int i,
            ScheduledFuture scheduledFuture
    ) {
        this.kind = 3;
        this.owner = tvMainActivity;
        this.payload = scheduledTaskState;
        this.requestId = i;
        this.extra = scheduledFuture;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ProtocolType protocolType = (ProtocolType)this.owner;
                GalbeMexVpnService svc = (GalbeMexVpnService)this.payload;
                ValidatedTunnelProfile profile = (ValidatedTunnelProfile)this.extra;
                int i = this.requestId;
                // Naive HTTPS and QUIC profiles are not probed at all and log nothing.
                if (SetHelpers.toSet(new ProtocolType[]{ProtocolType.NAIVE_HTTPS, ProtocolType.NAIVE_QUIC}).contains(protocolType)) {
                    return;
                }
                // requestId selects which closables entry to probe; getClass() forces a
                // NullPointerException if that entry is null.
                ClientConfig config = (ClientConfig)profile.closables.get(i);
                config.getClass();
                String host = config.host;
                int port = config.port;
                ConnectivityManager connectivityManager = svc.getSystemService(ConnectivityManager.class);
                Network[] networks = connectivityManager.getAllNetworks();
                networks.getClass();
                Network nativeNetwork = null;
                // Takes the first network whose capabilities are known and pass isUsableNetwork;
                // if none does, the probe is skipped and the result is logged as rejected.
                for (Network network : networks) {
                    NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
                    boolean usable = false;
                    if (caps != null) {
                        usable = GalbeMexVpnService.isUsableNetwork(caps);
                    }
                    if (usable) {
                        nativeNetwork = network;
                        break;
                    }
                }
                boolean reachable = false;
                if (nativeNetwork != null) {
                    Object attempt = null;
                    try {
                        // The chosen Network's socket factory binds the probe to that network
                        // instead of the default route, so the endpoint is tested outside the
                        // tunnel.
                        Socket socket = nativeNetwork.getSocketFactory().createSocket();
                        try {
                            // Connect and read timeouts are both 2500 ms, so an unreachable host
                            // costs about 2.5 seconds before counting as rejected.
                            socket.setSoTimeout(2500);
                            socket.connect(
                                    new InetSocketAddress(host, port),
                                    2500
                            );
                        } catch (Throwable e1) {
                            // Closes the socket while keeping the original error, then rethrows so
                            // the outer catch records a Failure.
                            ComposeInternals.closeWithSuppressed(socket, e1);
                            throw e1;
                        }
                        socket.close();
                        attempt = Boolean.TRUE;
                    } catch (Throwable e2) {
                        attempt = new Failure(e2);
                    }

                    reachable = Boolean.FALSE;
                    // Any failure collapses to false; a completed connect and close yields true.
                    if (attempt instanceof Failure) {
                        attempt = (reachable);
                    }
                    reachable = ((Boolean)attempt).booleanValue();
                }
                Log.i("GalbeMexLibbox", "INGRESS_OUTER_" + (reachable ? "OK" : "REJECTED"));
                return;
            }
            case 1: {
                final TvMainActivity tvMainActivity = (TvMainActivity)this.owner;
                final int n = this.requestId;
                final ActivationCode activationCode = (ActivationCode)this.payload;
                final AuthResult authResult = (AuthResult)this.extra;
                // A result for a finishing activity or a superseded request, for example requestId
                // 3 after generation moved to 4, is dropped. The incoming code is closed because
                // nothing else will take it.
                if (tvMainActivity.isFinishing() || n != tvMainActivity.generation.get()) {
                    if (activationCode != null) {
                        activationCode.close();
                    }
                    return;
                }
                // The activity holds at most one code: the previous one is closed before the new
                // one, possibly null, replaces it.
                final ActivationCode tunnel = tvMainActivity.tunnel;
                if (tunnel != null) {
                    tunnel.close();
                }
                tvMainActivity.tunnel = activationCode;
                ErrorMessage errorMessage;
                // An access-required outcome that still carries a code means the device limit was hit.
                // Without a code, only a new QR can help.
                if (authResult.equals(AccessRequiredOutcome.INSTANCE)) {
                    if (activationCode != null) {
                        errorMessage = new ErrorMessage("Вход подтверждён. В аккаунте уже 5 активных устройств. Выберите устройство, на котором нужно выйти, или освободите место с другого устройства. Без вашего выбора ничего не отключится.", MessageCode.MANAGE_DEVICES);
                    } else {
                        errorMessage = new ErrorMessage("Сервер не разрешил завершить вход. Повторите подтверждение с телефона.", MessageCode.NEW_QR);
                    }
                } else if (!authResult.equals(UnavailableOutcome.INSTANCE) && !authResult.equals(CancelledMarker.INSTANCE)) {
                    if (authResult instanceof RateLimitedOutcome) {
                        errorMessage = new ErrorMessage("Нужно немного подождать перед повторной попыткой. Подтверждение сохранено; повторите завершение входа позже.", MessageCode.RETRY);
                    }
                    else if (authResult.equals(UpdateRequiredState.INSTANCE)) {
                        errorMessage = new ErrorMessage("Для завершения входа обновите приложение Safe Access на телевизоре.", MessageCode.UPDATE);
                    }
                    else if (authResult.equals(UnauthorizedOutcome.INSTANCE) || authResult instanceof ErrorOutcome) {
                        errorMessage = new ErrorMessage("Подтверждение истекло или больше недействительно. Отсканируйте новый QR-код и подтвердите вход с телефона.", MessageCode.NEW_QR);
                    }
                    else {
                        // A success reaching this failure mapping returns without changing the
                        // screen state.
                        if (authResult instanceof SuccessResult) {
                            Preconditions.checkState("A successful activation is not a failure");
                            return;
                        }
                        Preconditions.unreachable();
                        return;
                    }
                } else {
                    errorMessage = new ErrorMessage("Подтверждение сохранено, но завершить вход пока не удалось. Проверьте интернет и повторите — сканировать QR-код заново не нужно.", MessageCode.RETRY);
                }
                tvMainActivity.setState(new ErrorResponse(errorMessage));
                return;
            }
            case 2: {
                final TvMainActivity tvMainActivity = (TvMainActivity)this.owner;
                final ActivationCode activationCode = (ActivationCode)this.payload;
                final MobileDeviceLimitDevice mobileDeviceLimitDevice = (MobileDeviceLimitDevice)this.extra;
                final int n = this.requestId;
                try {
                    // Asks the service to sign out the chosen device using the saved code, then
                    // continues the pending activation.
                    final ServiceLocator mobileRuntime = tvMainActivity.getContainer().services;
                    final ActivationParams params = WindowBoundsProvider.NO_OP_MODIFIER;
                    final AuthResult authResult = mobileRuntime.verifyConfirmation(activationCode, mobileDeviceLimitDevice.deviceId, params);
                    // Results are ignored if a newer request has started, but finally still clears
                    // the requesting flag.
                    if (n == tvMainActivity.generation.get()) {
                        if (authResult instanceof SuccessResult) {
                            final ActivationCodeManager activationCodeManager = (ActivationCodeManager) tvMainActivity.getContainer().services.activationCodeManagerLazy.getValue();
                            final long currentTimeMillis = System.currentTimeMillis();
                            AuthResult retried;
                            // retryPending runs under the manager's lock, so concurrent retries
                            // are serialized. Its outcome goes through the activity's normal
                            // result handling with the same generation.
                            synchronized (activationCodeManager) {
                                retried = activationCodeManager.retryPending(currentTimeMillis, params, true);
                            }
                            tvMainActivity.handleResult(retried, n);
                        }
                        else {
                            tvMainActivity.postState(n, new ErrorResponse(new ErrorMessage("Не удалось отключить выбранное устройство. Проверьте связь и обновите проверку входа. Остальные устройства не изменены.", MessageCode.RETRY)));
                        }
                    }
                }
                finally {
                    // Cleared on every path so a new request can begin; exceptions from the calls
                    // above still propagate out of run().
                    tvMainActivity.requesting.set(false);
                }
                return;
            }
            default: {
                final TvMainActivity tvMainActivity = (TvMainActivity)this.owner;
                final ScheduledTaskState checkTask = (ScheduledTaskState)this.payload;
                final CancelSignal cancelSignal = checkTask.cancelSignal;
                final int n = this.requestId;
                final ScheduledFuture timeout = (ScheduledFuture)this.extra;
                final AtomicReference<ScheduledTaskState> pendingAttempt = tvMainActivity.pendingAttempt;
                final ErrorFactory resolve = ErrorFactory.INSTANCE;
                try {
                    // A FullAccessStatus from the first fetch counts as success immediately. Any
                    // other status triggers retryWithBackoff, which the cancel signal can stop.
                    final AccessStatus fetchStatus = tvMainActivity.getContainer().profileSyncCoordinator.fetchStatus();
                    final AuthResult authResult = (fetchStatus instanceof FullAccessStatus) ? new SuccessResult(fetchStatus) : SharedHandlers.retryWithBackoff(cancelSignal, new ResultHandler(5, tvMainActivity, checkTask));
                    if (!cancelSignal.isCancelled() && n == tvMainActivity.generation.get()) {
                        do {
                            // Only the thread that swaps this task out of pendingAttempt posts a
                            // result; the loop ends without posting once another attempt has
                            // replaced it.
                            if (pendingAttempt.compareAndSet(checkTask, null)) {
                                timeout.cancel(false);
                                AccessStatus status;
                                if (authResult instanceof SuccessResult) {
                                    status = (AccessStatus)((SuccessResult)authResult).value;
                                }
                                else {
                                    status = null;
                                }
                                // Full access publishes an AccessChangedEvent carrying expiry and
                                // level, then continues on the UI thread under the same
                                // generation.
                                if (status instanceof FullAccessStatus && ((FullAccessStatus)status).level == AccessLevel.FULL_ACCESS) {
                                    tvMainActivity.getContainer().connectionCoordinator.post(new AccessChangedEvent(((FullAccessStatus)status).expiry, ((FullAccessStatus)status).level));
                                    tvMainActivity.runOnUiThread(new DispatchRunnable2(n, 4, tvMainActivity, (FullAccessStatus)status));
                                    return;
                                }
                                // A FullAccessStatus whose level is not FULL_ACCESS skips the
                                // error checks and also ends in the no-error state.
                                if (!ComposeInternals.safeEquals(authResult, AccessRequiredOutcome.INSTANCE)) {
                                    if (!(status instanceof FullAccessStatus)) {
                                        // An access-required outcome, or a limited status whose reason is
                                        // ACCESS_REQUIRED, also ends in the no-error state.
                                        // Everything else becomes a reauth prompt on a
                                        // unauthorized outcome, or the generic error otherwise.
                                        if (!(status instanceof LimitedAccessStatus) || ((LimitedAccessStatus)status).reason != LimitedAccessReason.ACCESS_REQUIRED) {
                                            if (ComposeInternals.safeEquals(authResult, UnauthorizedOutcome.INSTANCE)) {
                                                tvMainActivity.postState(n, new ReauthMessage("Нужно повторно подтвердить вход с телефона."));
                                            }
                                            else {
                                                // The generic error is the shared ErrorFactory
                                                // instance.
                                                tvMainActivity.postState(n, resolve);
                                            }
                                            return;
                                        }
                                    }
                                }
                                tvMainActivity.postState(n, NoErrorResult.INSTANCE);
                                return;
                            }
                        } while (pendingAttempt.get() == checkTask);
                    }
                    // A cancelled or superseded check posts nothing here; finally still cancels
                    // the timeout.
                    return;
                }
                catch (final Exception ex) {
                    do {
                        // A failed fetch reports the generic error only if this task still owns
                        // the slot and was not cancelled.
                        if (pendingAttempt.compareAndSet(checkTask, null)) {
                            if (cancelSignal.isCancelled()) {
                                return;
                            }
                            tvMainActivity.postState(n, resolve);
                            return;
                        }
                    } while (pendingAttempt.get() == checkTask);
                    return;
                }
                finally {
                    // Runs after every return and exception: the timeout is cancelled and the slot
                    // is released if this task still holds it, so pendingAttempt does not keep
                    // pointing at a finished check.
                    timeout.cancel(false);
                    do {
                        if (pendingAttempt.compareAndSet(checkTask, null)) {
                            break;
                        }
                    } while (pendingAttempt.get() == checkTask);
                }
            }
        }
    }
}
