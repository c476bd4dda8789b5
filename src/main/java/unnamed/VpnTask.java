/*
 * Runnable that does one of three service jobs chosen by mode: 1 starts the tunnel, 0 reschedules
 * the protection check for a connected service, and any other value revalidates the connection
 * after a network change. Starting loads and checks the stored configuration for the requested
 * access level, opens a tunnel handle, has the engine approve and start, arms deadlines, installs
 * the session and begins verification. A generation captured early is rechecked several times, and
 * each failure after the handle opens undoes what was set up before reporting.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class VpnTask implements Runnable {

    public final GalbeMexVpnService service;
    public final int mode;

    public VpnTask(GalbeMexVpnService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                // Starts the tunnel for the current access mode.
                StartResult startRejected = StartResult.START_REJECTED;
                StartResult configurationMissing = StartResult.CONFIGURATION_MISSING;
                StartResult configurationExpired = StartResult.CONFIGURATION_EXPIRED;
                GalbeMexVpnService service = this.service;
                // Long.MAX_VALUE marks that no generation has been captured yet; it is replaced by
                // the engine's generation before any comparison uses it.
                long startGeneration = Long.MAX_VALUE;
                try {
                    // This return is inside the outer try, so even here the finally clears
                    // requestedAccess and startInProgress.
                    if (service.serviceRunning.get()) {
                        return;
                    }
                    AccessLevel mode = service.getComponents().connectionCoordinator.current().mode;
                    // A TELEGRAM_ONLY request without a personal profile shuts the service down
                    // instead of reporting a start failure.
                    if (mode == AccessLevel.TELEGRAM_ONLY && !service.hasPersonalProfile()) {
                        Log.i("GalbeMexAuthority", "TV_FULL_ACCESS_REQUIRED");
                        service.shutdown();
                        return;
                    }
                    service.requestedAccess = mode;
                    // Captured before loading; if the engine generation moves during the start
                    // (e.g. 7 captured, 8 seen later), the start aborts with configurationExpired.
                    startGeneration = service.getComponents().tunnelEngine.generation.get();
                    if (mode == null) {
                        service.fail(configurationMissing, null);
                        return;
                    }
                    // Full access also needs stored account credentials; without them it is
                    // reported the same as a missing configuration.
                    if (mode == AccessLevel.FULL_ACCESS
                            && !service.getComponents().services.snapshot().account.hasCredentials()) {
                        service.fail(configurationMissing, null);
                        return;
                    }
                    ProfileInput configuration = null;
                    try {
                        configuration = IoUtils.storeFor(service.getComponents(), mode).read();
                    } catch (Exception e) {
                        // a configuration that cannot be loaded counts as missing
                        if (!(e instanceof ConfigException)) {
                            // Any other exception escapes the whole start, still passing through
                            // the outer finally.
                            throw e;
                        }
                    }
                    if (configuration == null) {
                        service.fail(configurationMissing, null);
                        return;
                    }
                    Throwable failure = null;
                    try {
                        long now = System.currentTimeMillis();
                        long elapsed = SystemClock.elapsedRealtime();
                        // The configuration must be for the same access level that was requested
                        // and pass isUsable at the current wall-clock time.
                        if (configuration.accessLevel != mode || !configuration.isUsable(133, now)) {
                            service.fail(configurationExpired, null);
                            return;
                        }
                        // A null window from open is handled like an expired configuration.
                        ExpiryWindow validity = ValidityWindows.open(configuration.issuedAt,
                                configuration.expiresAt, now, elapsed);
                        if (validity == null) {
                            service.fail(configurationExpired, null);
                            return;
                        }
                        TunnelHandle handle = TunnelHandles.open(configuration);
                        AtomicLong generation = service.getComponents().tunnelEngine.generation;
                        // Rechecked after the handle opens because loading and opening take time;
                        // from here on every exit path closes the handle itself.
                        if (generation.get() != startGeneration || service.serviceRunning.get()) {
                            handle.close();
                            service.fail(configurationExpired, null);
                            return;
                        }
                        VpnEngineController sessions = service.getComponents().tunnelEngine;
                        // Only the start-allowed check runs under the engine lock; unlocking in
                        // finally keeps the lock released even if checkStartAllowed throws.
                        ReentrantLock lock = sessions.lock;
                        lock.lock();
                        OutcomeResult registration;
                        try {
                            registration = sessions.checkStartAllowed(configuration, now);
                        } finally {
                            lock.unlock();
                        }
                        if (registration instanceof FailureOutcome) {
                            // A FailureOutcome carries its own reason, which is reported instead
                            // of configurationExpired.
                            service.fail(((FailureOutcome) registration).reason, null);
                            handle.close();
                            return;
                        }
                        // any other registration result is unexpected
                        if (!registration.equals(SuccessOutcome.INSTANCE)) {
                            throw new jr();
                        }
                        Decision preparation = service.getComponents().tunnelEngine.start(configuration);
                        if (preparation instanceof DecisionRejected) {
                            handle.close();
                            // A rejection is reported only while serviceRunning is clear;
                            // otherwise the handle is closed without a report.
                            if (!service.serviceRunning.get()) {
                                service.fail(((DecisionRejected) preparation).failure,
                                        ((DecisionRejected) preparation).reason);
                            }
                            return;
                        }
                        // any other preparation result is unexpected
                        if (!(preparation instanceof DecisionAccepted)) {
                            throw new jr();
                        }
                        // If serviceRunning became set during preparation, the engine is stopped
                        // without reporting a failure.
                        if (service.serviceRunning.get()) {
                            handle.close();
                            service.getComponents().tunnelEngine.stop();
                            return;
                        }
                        if (generation.get() != startGeneration) {
                            handle.close();
                            service.getComponents().tunnelEngine.stop();
                            service.fail(configurationExpired, null);
                            return;
                        }
                        // The configuration window is checked again with fresh clock readings,
                        // since time has passed since it was opened.
                        if (ValidityWindows.isExpired(validity, System.currentTimeMillis(),
                                SystemClock.elapsedRealtime())) {
                            handle.close();
                            service.getComponents().tunnelEngine.stop();
                            service.fail(configurationExpired, null);
                            return;
                        }
                        SessionLease lease = service.getComponents().sessions.currentLease();
                        // Having no lease is allowed; a lease whose window cannot be opened fails
                        // the start just like armDeadlines returning false.
                        ExpiryWindow leaseValidity = lease != null
                                ? ValidityWindows.open(lease.validFrom, lease.validUntil,
                                        System.currentTimeMillis(), SystemClock.elapsedRealtime())
                                : null;
                        if ((lease != null && leaseValidity == null)
                                || !service.armDeadlines(startGeneration + 1L, startGeneration + 1L,
                                        validity, leaseValidity)) {
                            handle.close();
                            service.getComponents().tunnelEngine.stop();
                            service.fail(configurationExpired, null);
                            return;
                        }
                        // The handle is handed to the service only after every check passes;
                        // TunnelRegistry.owner then records the service with a ServiceAction built
                        // with code 3.
                        service.replaceSession(handle);
                        ServiceAction action = new ServiceAction(3, service);
                        TunnelRegistry.owner.set(new TunnelOwner(service, action));
                        Log.i("GalbeMexAuthority", "TUN_ESTABLISHED_" + mode.name());
                        DecisionAccepted prepared = (DecisionAccepted) preparation;
                        ConnectionSnapshot snapshot = service.getComponents().connectionCoordinator
                                .begin(new ConnectionRequest(prepared.profileVersion, prepared.accessLevel));
                        // Verification starts only when the coordinator accepted the request, its
                        // state is STARTING or CONNECTED, and serviceRunning is still clear.
                        if (snapshot.accepted
                                && g92.a0(new ConnectionState[]{ConnectionState.STARTING, ConnectionState.CONNECTED})
                                        .contains(snapshot.state)
                                && !service.serviceRunning.get()) {
                            if (service.beginVerification(startGeneration + 1L)) {
                                service.connectAborted.set(false);
                                // A CONNECTED snapshot gets the connected notification plus pool
                                // refresh and protection check scheduling; STARTING gets a plain
                                // notification built from a string resource instead.
                                if (snapshot.state == ConnectionState.CONNECTED) {
                                    service.postNotification(service.buildConnectedNotification());
                                    service.schedulePoolRefresh(snapshot);
                                    service.scheduleProtectionCheck(snapshot);
                                } else {
                                    service.postNotification(service.buildNotification(service.getString(2131624106), true));
                                }
                                return;
                            }
                            // A refused verification tears down session, deadlines, routing and
                            // engine before reporting startRejected.
                            service.closeSession();
                            service.resetDeadlines();
                            service.resetRouting();
                            service.getComponents().tunnelEngine.stop();
                            service.fail(startRejected, null);
                            return;
                        }
                        service.closeSession();
                        service.resetDeadlines();
                        service.resetRouting();
                        service.getComponents().tunnelEngine.stop();
                        // No failure is reported if serviceRunning is set or the coordinator is
                        // already STOPPING.
                        if (!service.serviceRunning.get() && snapshot.state != ConnectionState.STOPPING) {
                            service.fail(startRejected, TunnelFailure.START_REJECTED_GENERIC);
                        }
                        return;
                    } catch (Throwable t) {
                        failure = t;
                        throw t;
                    } finally {
                        // Runs on every exit from the inner block, including early returns, with
                        // failure null unless a Throwable escaped.
                        gq2.q(configuration, failure);
                    }
                } finally {
                    // Clears per-start state on every exit from the start path, including
                    // exceptions, so startInProgress never stays set after this task ends.
                    service.requestedAccess = null;
                    startGeneration = Long.MAX_VALUE;
                    service.startInProgress.set(false);
                }
            }
            case 0: {
                GalbeMexVpnService service = this.service;
                if (!service.serviceRunning.get()) {
                    ConnectionSnapshot snapshot = service.getComponents().connectionCoordinator.current();
                    // Only a CONNECTED snapshot with the foreground started clears
                    // protectionActive and reschedules the protection check; otherwise nothing
                    // happens.
                    if (snapshot.state == ConnectionState.CONNECTED && service.foregroundStarted.get()) {
                        service.protectionActive.set(false);
                        service.scheduleProtectionCheck(snapshot);
                    }
                }
                return;
            }
            default: {
                GalbeMexVpnService service = this.service;
                // Cleared first, whether or not a revalidation follows.
                service.networkChangeScheduled.set(false);
                ConnectionSnapshot snapshot = service.getComponents().connectionCoordinator.current();
                boolean requested = service.vpnRequested.get();
                boolean connected = snapshot.state == ConnectionState.CONNECTED;
                boolean hasNetwork = service.hasNetwork();
                // Revalidation needs all three: VPN requested, CONNECTED state, and an available
                // network.
                if (requested && connected && hasNetwork) {
                    // Resets probe failures and the last authority check time to 0 and flags the
                    // profile check and pool refresh as pending before the new check runs.
                    service.probeFailures.set(0L);
                    service.profileCheckDue.set(true);
                    service.lastAuthorityCheckAt.set(0L);
                    service.poolRefreshPending.set(true);
                    // The incremented value is the one passed on, e.g. 4 becomes 5 and
                    // checkConnection(5) runs.
                    long generation = service.sessionGeneration.incrementAndGet();
                    Log.i("GalbeMexNetwork", "UNDERLYING_CHANGED_REVALIDATE");
                    service.checkConnection(generation);
                }
                return;
            }
        }
    }
}
