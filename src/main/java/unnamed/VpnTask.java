package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Runs one service job chosen by mode: 1 starts the tunnel, 0 re-arms the protection check, and
 * any other value revalidates the connection.
 */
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
                // The outer finally always clears startingMode, sets startGeneration back to
                // Long.MAX_VALUE and clears startInProgress. Every return below and every thrown
                // error therefore ends the start the same way.
                try {
                    // While serviceRunning is set, the start does nothing and reports nothing.
                    if (service.serviceRunning.get()) {
                        return;
                    }
                    AccessLevel mode = service.getComponents().connections.current().mode;
                    // The Telegram-only check runs before startingMode is recorded. A mode this
                    // device cannot serve ends with the full-access callback, not a start failure.
                    if (mode == AccessLevel.TELEGRAM_ONLY && !service.supportsTelegramOnly()) {
                        Log.i("GalbeMexAuthority", "TV_FULL_ACCESS_REQUIRED");
                        service.onFullAccessRequired();
                        return;
                    }
                    service.startingMode = mode;
                    // The generation is taken before loading. Every later comparison with
                    // ConfigGeneration.current aborts the start as expired if the configuration
                    // changed in between.
                    service.startGeneration = ConfigGeneration.current.get();
                    // A null mode is still written to startingMode. The outer finally clears it
                    // again.
                    if (mode == null) {
                        service.reportStartFailure(configurationMissing, null);
                        return;
                    }
                    if (mode == AccessLevel.FULL_ACCESS
                            && !service.getComponents().accountStore.snapshot().account.hasCredentials()) {
                        service.reportStartFailure(configurationMissing, null);
                        return;
                    }
                    VpnConfiguration configuration = null;
                    try {
                        configuration = ConfigurationLoaders.forMode(service.getComponents(), mode).load();
                    } catch (Exception e) {
                        // a configuration that cannot be loaded counts as missing
                        if (!(e instanceof ConfigurationLoadException)) {
                            throw e;
                        }
                    }
                    if (configuration == null) {
                        service.reportStartFailure(configurationMissing, null);
                        return;
                    }
                    // failure stays null on normal returns and holds any thrown error otherwise.
                    // The inner finally passes it to gq2.q together with the configuration on
                    // every exit.
                    Throwable failure = null;
                    try {
                        // Wall-clock and elapsed time are read together so ValidityWindows.open
                        // gets both clocks at the same moment.
                        long now = System.currentTimeMillis();
                        long elapsed = SystemClock.elapsedRealtime();
                        // A configuration loaded for another mode counts as expired, not missing.
                        if (configuration.mode != mode || !configuration.isUsable(133, now)) {
                            service.reportStartFailure(configurationExpired, null);
                            return;
                        }
                        ValidityWindow validity = ValidityWindows.open(configuration.validFrom,
                                configuration.validUntil, now, elapsed);
                        if (validity == null) {
                            service.reportStartFailure(configurationExpired, null);
                            return;
                        }
                        // Until setTunnelHandle, every abort path has to close handle itself.
                        TunnelHandle handle = TunnelHandles.open(configuration);
                        AtomicLong generation = ConfigGeneration.current;
                        // This recheck runs after the handle is opened, because the generation or
                        // serviceRunning may have changed while loading.
                        if (generation.get() != service.startGeneration || service.serviceRunning.get()) {
                            handle.close();
                            service.reportStartFailure(configurationExpired, null);
                            return;
                        }
                        SessionRegistry sessions = service.getComponents().sessions;
                        ReentrantLock lock = sessions.lock;
                        // unlock sits in finally, so a throwing register does not leave
                        // sessions.lock held.
                        lock.lock();
                        RegistrationResult registration;
                        try {
                            registration = sessions.register(configuration, now);
                        } finally {
                            lock.unlock();
                        }
                        if (registration instanceof RegistrationRejected) {
                            service.reportStartFailure(((RegistrationRejected) registration).failure, null);
                            handle.close();
                            return;
                        }
                        // any other registration result is unexpected
                        if (!registration.equals(RegistrationAccepted.INSTANCE)) {
                            throw new jr();
                        }
                        PreparationResult preparation = service.getComponents().sessions.prepare(configuration);
                        if (preparation instanceof PreparationFailed) {
                            handle.close();
                            // A failed preparation is reported only while serviceRunning is clear.
                            // Otherwise the handle is closed silently.
                            if (!service.serviceRunning.get()) {
                                service.reportStartFailure(((PreparationFailed) preparation).failure,
                                        ((PreparationFailed) preparation).reason);
                            }
                            return;
                        }
                        // any other preparation result is unexpected
                        if (!(preparation instanceof PreparedSession)) {
                            throw new jr();
                        }
                        // From here on every abort also calls sessions.clear(), so the prepared
                        // session does not outlive a failed start.
                        if (service.serviceRunning.get()) {
                            handle.close();
                            service.getComponents().sessions.clear();
                            return;
                        }
                        if (generation.get() != service.startGeneration) {
                            handle.close();
                            service.getComponents().sessions.clear();
                            service.reportStartFailure(configurationExpired, null);
                            return;
                        }
                        // Validity is checked again because registration and preparation take time
                        // and the window may have lapsed.
                        if (ValidityWindows.isExpired(validity, System.currentTimeMillis(),
                                SystemClock.elapsedRealtime())) {
                            handle.close();
                            service.getComponents().sessions.clear();
                            service.reportStartFailure(configurationExpired, null);
                            return;
                        }
                        SessionLease lease = service.getComponents().sessions.currentLease();
                        // No lease passes null to establishTunnel. A lease whose window cannot be
                        // opened aborts the start.
                        ValidityWindow leaseValidity = lease != null
                                ? ValidityWindows.open(lease.validFrom, lease.validUntil,
                                        System.currentTimeMillis(), SystemClock.elapsedRealtime())
                                : null;
                        if ((lease != null && leaseValidity == null)
                                || !service.establishTunnel(configuration.addresses, configuration.routes,
                                        validity, leaseValidity)) {
                            handle.close();
                            service.getComponents().sessions.clear();
                            service.reportStartFailure(configurationExpired, null);
                            return;
                        }
                        // After this point the service holds the handle, and the failure paths
                        // below no longer call handle.close().
                        service.setTunnelHandle(handle);
                        ServiceAction action = new ServiceAction(3, service);
                        TunnelRegistry.owner.set(new TunnelOwner(service, action));
                        Log.i("GalbeMexAuthority", "TUN_ESTABLISHED_" + mode.name());
                        PreparedSession prepared = (PreparedSession) preparation;
                        ConnectionSnapshot snapshot = service.getComponents().connections
                                .begin(new ConnectionRequest(prepared.first, prepared.second));
                        // The start stands only if all three hold: the request was accepted, the
                        // state is STARTING or CONNECTED, and serviceRunning is clear.
                        if (snapshot.accepted
                                && g92.a0(new ConnectionState[]{ConnectionState.STARTING, ConnectionState.CONNECTED})
                                        .contains(snapshot.state)
                                && !service.serviceRunning.get()) {
                            // If confirmStart refuses, routes and sessions are torn down and
                            // START_REJECTED is reported without a reason.
                            if (service.confirmStart(SystemClock.elapsedRealtime())) {
                                service.startPending.set(false);
                                // Only a CONNECTED snapshot triggers onConnected and the
                                // protection check. STARTING only shows the starting status.
                                if (snapshot.state == ConnectionState.CONNECTED) {
                                    service.updateStatus(service.connectedStatus());
                                    service.onConnected(snapshot);
                                    service.scheduleProtectionCheck(snapshot);
                                } else {
                                    service.updateStatus(service.startingStatus());
                                }
                                return;
                            }
                            service.stopWatchdog();
                            service.clearRoutes();
                            service.getComponents().sessions.clear();
                            service.reportStartFailure(startRejected, null);
                            return;
                        }
                        service.releaseTunnel();
                        service.stopWatchdog();
                        service.clearRoutes();
                        service.getComponents().sessions.clear();
                        // Nothing is reported while serviceRunning is set or while the connection
                        // is already STOPPING.
                        if (!service.serviceRunning.get() && snapshot.state != ConnectionState.STOPPING) {
                            service.reportStartFailure(startRejected, StartFailureReason.START_REJECTED_GENERIC);
                        }
                        return;
                    } catch (Throwable t) {
                        failure = t;
                        throw t;
                    } finally {
                        gq2.q(configuration, failure);
                    }
                } finally {
                    service.startingMode = null;
                    service.startGeneration = Long.MAX_VALUE;
                    service.startInProgress.set(false);
                }
            }
            // The check is re-armed only for a CONNECTED session with foreground started and
            // serviceRunning clear. protectionActive is cleared first.
            case 0: {
                GalbeMexVpnService service = this.service;
                if (!service.serviceRunning.get()) {
                    ConnectionSnapshot snapshot = service.getComponents().connections.current();
                    if (snapshot.state == ConnectionState.CONNECTED && service.foregroundStarted.get()) {
                        service.protectionActive.set(false);
                        service.scheduleProtectionCheck(snapshot);
                    }
                }
                return;
            }
            // Counters and flags are reset, and a check is started, only when a VPN is requested,
            // the state is CONNECTED and a network exists. stalePending is cleared in every case.
            default: {
                GalbeMexVpnService service = this.service;
                service.stalePending.set(false);
                ConnectionSnapshot snapshot = service.getComponents().connections.current();
                boolean requested = service.vpnRequested.get();
                boolean connected = snapshot.state == ConnectionState.CONNECTED;
                boolean hasNetwork = service.hasNetwork();
                if (requested && connected && hasNetwork) {
                    service.failureCount.set(0L);
                    service.insideCheckDue.set(true);
                    service.retryCount.set(0L);
                    service.reprobeFlag.set(true);
                    // incrementAndGet gives this check a new generation (for example 7 becomes 8),
                    // which sets it apart from checks started earlier.
                    long generation = service.sessionGeneration.incrementAndGet();
                    Log.i("GalbeMexNetwork", "UNDERLYING_CHANGED_REVALIDATE");
                    service.checkConnection(generation);
                }
                return;
            }
        }
    }
}
