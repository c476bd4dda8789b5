/*
 * Runnable with two jobs chosen by kind: 0 passes startId to an IntConsumer, and any other value
 * runs the VPN service's stop sequence on the target. That sequence snapshots and clears pending
 * state, stops the tunnel, briefly waits for the network callback, tears the session down and
 * reports the outcome through the connection coordinator. It then either reconnects, at once or
 * after a delay, or leaves the foreground and stops the service. The flags it touches are atomics
 * shared with the service, and restartPending, waitStartMillis and the running flags are read and
 * reset together under stateLock.
 */
package unnamed;

import android.net.Network;
import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

import ru.galbemex.app.vpn.GalbeMexQuickSettingsTileService;
import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final int startId;
    public final Object target;

    /**
     * Arguments arrive as (startId, kind, target), a different order from the fields.
     */
    public ServiceRunnable(int startId, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.startId = startId;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    ((IntConsumer)target).accept(startId);
                    return;
            }
            // Every kind other than 0 lands here, so target must then be the VPN service or the
            // cast throws ClassCastException.
            GalbeMexVpnService svc = (GalbeMexVpnService) target;
            int startId = this.startId;
            int flagsSnapshot = GalbeMexVpnService.NO_FLAGS;
            // getAndSet reads and clears the flag in one step, so a second stop run finds it false
            // and skips the disconnect or access report below.
            boolean firstToBeReset = svc.pendingFlag.getAndSet(false);
            AccessLevel pendingLevelToBeReset = svc.endedAccess;
            svc.endedAccess = null;
            // The mode to reconnect falls back in order: the last access level, then the ended
            // one, then the coordinator's current level.
            AccessLevel modeToReconnect = svc.lastAccess;
            if (modeToReconnect == null) {
                if (pendingLevelToBeReset == null) {
                    modeToReconnect = svc.getComponents().connectionCoordinator.current().accessLevel;
                } else {
                    modeToReconnect = pendingLevelToBeReset;
                }
            }
            svc.getComponents().tunnelEngine.stop();
            long callbackWaitBudgetMs = 1250L;
            boolean callbackDrained = true;

            // Wait briefly until the network callback of the monitor has settled
            NetworkWaiter monitor = svc.networkWaiter;
            waitForCallback: {
                if (monitor != null) {
                    long deadlineNs = System.nanoTime() + callbackWaitBudgetMs * 1_000_000L;
                    // Polls until no callback is pending for the current or newly found network.
                    // Each latch wait is capped at 100 ms and floored at 1 ms: with 350 ms left it
                    // waits 100 ms, and with 0.4 ms left the 0 ms rounds up to 1. A cancelled
                    // monitor or a passed deadline marks the callback as not drained; no monitor
                    // or no network counts as drained.
                    while (true) {
                        if (monitor.cancelled.get()) {
                            callbackDrained = false;
                            break;
                        }
                        Network waitNetwork = (Network) monitor.currentNetwork.get();
                        if (waitNetwork == null) {
                            waitNetwork = monitor.findNetwork();
                            if (waitNetwork == null) {
                                break;
                            }
                        }
                        if (!monitor.hasPendingCallback(waitNetwork)) {
                            break;
                        }
                        long remainingNs = deadlineNs - System.nanoTime();
                        if (remainingNs <= 0L) {
                            callbackDrained = false;
                            break waitForCallback;
                        }
                        long waitMs = remainingNs / 1_000_000L;
                        if (waitMs < 1L) {
                            waitMs = 1L;
                        }
                        monitor.latch.await(Math.min(waitMs, 100L), TimeUnit.MILLISECONDS);
                    }
                }
            }
            boolean needReconnect = false;
            if (!callbackDrained) {
                Log.i("GalbeMexTun", "RELEASE_CALLBACK_DEFERRED");
            }
            // Teardown runs whether or not the wait drained; an undrained callback only adds the
            // log line and, on reconnect, a longer delay.
            svc.closeSession();
            svc.dnsServer = null;
            svc.releaseNetwork();
            svc.startInProgress.set(false);
            // compareAndSet lets only the first caller emit StoppedEvent and refresh the tile;
            // later runs see true and skip both until notificationShown is reset.
            if (svc.notificationShown.compareAndSet(false, true)) {
                svc.getComponents().connectionCoordinator.emit(StoppedEvent.INSTANCE);
                int tileState = GalbeMexQuickSettingsTileService.defaultValue;
                MapUtil.refreshTile(svc);
            }
            if (firstToBeReset) {
                AnalyticsEvent disconnect = AnalyticsEvent.INSTANCE;
                // Disconnect is reported at once when no access level had ended, or when full
                // access ended with an inactive account; otherwise the stored profile decides.
                if (pendingLevelToBeReset == null || (pendingLevelToBeReset == AccessLevel.FULL_ACCESS && !svc.getComponents().services.session().account.isActive())) {
                    svc.getComponents().connectionCoordinator.emit(disconnect);
                } else {
                    ProfileInput profile = null;
                    try {
                        // A ConfigException leaves profile null, which leads to the disconnect
                        // report.
                        profile = IoUtils.storeFor(svc.getComponents(), pendingLevelToBeReset).readProtectedProfile();
                    } catch (ConfigException ignored) {
                    }
                    boolean announced = false;
                    if (profile != null) {
                        try {
                            // The profile counts only if its level matches and isUsable(133, now)
                            // holds; then an AccessChangedEvent carrying its expiry is emitted
                            // instead of a disconnect.
                            if (profile.accessLevel == pendingLevelToBeReset && profile.isUsable(133, System.currentTimeMillis())) {
                                svc.getComponents().connectionCoordinator.emit(new AccessChangedEvent(profile.expiresAt, pendingLevelToBeReset));
                                announced = true;
                            }
                        } catch (Throwable e) {
                            // On failure the profile is closed with the thrown error attached and
                            // the error propagates; on success it is closed with no cause.
                            Closer.closeWith(profile, e);
                            throw e;
                        }
                        Closer.closeWith(profile, null);
                    }
                    if (!announced) {
                        svc.getComponents().connectionCoordinator.emit(disconnect);
                    }
                }
            }
            long linger = 0L;
            // Done as one step under stateLock. A reconnect happens only if a restart was pending
            // and the VPN is still requested. The pending restart and waitStartMillis are cleared
            // either way, and the delay is kept only on reconnect.
            synchronized (svc.stateLock) {
                needReconnect = svc.restartPending.getAndSet(false) && svc.vpnRequested.get();
                if (needReconnect) {
                    linger = svc.waitStartMillis.getAndSet(0L);
                }
                if (!needReconnect) {
                    svc.waitStartMillis.set(0L);
                }
                svc.serviceRunning.set(false);
                svc.foregroundActive.set(false);
            }
            // A reconnect first resets the connect task, the protection flag and the idle counter.
            // An undrained callback forces a delay of at least 1000 ms, so a linger of 300 or of 0
            // becomes 1000.
            if (needReconnect) {
                svc.connectTask.cancel();
                svc.connectTask = new ScheduledTaskState();
                svc.protectionActive.set(false);
                svc.idleCounter.set(0L);
                if (!callbackDrained) {
                    linger = Math.max(linger, 1000L);
                }
                // With no delay it reconnects at once. Otherwise the service stops if the VPN is
                // no longer requested or no mode is known; if not, a retry is scheduled.
                if (linger <= 0L) {
                    svc.connectProfile(modeToReconnect);
                    // A reconnect that finds no network waits for one: it reports the reconnect as
                    // the retry wait below does.
                    if (svc.waitingForNetwork.get()) {
                        svc.notificationShown.set(false);
                        svc.stoppedByFailure = false;
                        svc.getComponents().connectionCoordinator.emit(ReconnectingEvent.INSTANCE);
                    }
                } else if (!svc.vpnRequested.get() || modeToReconnect == null) {
                    svc.stopAndCleanup();
                } else {
                    AccessLevel waitingMode = svc.lastAccess = modeToReconnect;
                    // compareAndSet on networkWaitFlag lets only one retry be scheduled at a time.
                    if (svc.networkWaitFlag.compareAndSet(false, true)) {
                        // The retry generation and retry task are captured now and handed to
                        // VpnStatusTask together with the service and the mode.
                        long expectedGeneration = svc.retryGeneration.get();
                        ScheduledTaskState expectedConnectAlive = svc.retryTask;
                        svc.postNotification(svc.buildStatusNotification());
                        // The stop above rested the coordinator; while the retry waits it reports
                        // the reconnect, so a disconnect from outside still stops the service, and
                        // onDestroy reports the stop again (as connect() resets it, a failure
                        // included).
                        svc.notificationShown.set(false);
                        svc.stoppedByFailure = false;
                        svc.getComponents().connectionCoordinator.emit(ReconnectingEvent.INSTANCE);
                        try {
                            svc.recoveryScheduler.schedule(new VpnStatusTask(
                                    expectedGeneration,
                                    svc,
                                    expectedConnectAlive,
                                    waitingMode
                            ), linger < 0L ? 0L : linger, TimeUnit.MILLISECONDS);
                        } catch (RejectedExecutionException e) {
                            // If the scheduler refuses the task, the wait flag is cleared so a
                            // later run can schedule again, and the service stops if it is still
                            // requested.
                            svc.networkWaitFlag.set(false);
                            if (svc.vpnRequested.get()) {
                                svc.stopAndCleanup();
                            }
                        }
                    }
                }
            } else {
                // No reconnect: leave the foreground, removing the notification (flag 1 is
                // STOP_FOREGROUND_REMOVE), then stop. stopSelfResult stops only if startId is
                // still the latest start request; a startId of 0 or less stops unconditionally.
                svc.foregroundStarted.set(false);
                svc.stopForeground(1);
                if (startId > 0) {
                    svc.stopSelfResult(startId);
                } else {
                    svc.stopSelf();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as InterruptedException from the latch wait, are rethrown
            // unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
