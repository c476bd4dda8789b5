/*
 * A single Runnable type that dispatches on value to one of several service actions, reading
 * timestamp as a time, a lease generation or an elapsed duration depending on the case. Cases 0, 2
 * and 3 call checkConnection, and cases 1 and 5 call runHeartbeat on the VPN service. Case 4 runs
 * one lease verification guarded by verificationGeneration, and case 6 decides how to resume once
 * a network is present. Any other value stops an engine controller under its lock. The target must
 * be the type that each case casts it to.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class VpnServiceTask implements Runnable {
    /**
     * value selects the case in run; values outside 0 to 6 all reach the default branch.
     */
    public final int value;
    public final Object target;
    public final long timestamp;

    public VpnServiceTask(int value, long timestamp, Object target) {
        this.value = value;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.value) {
            case 0: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.target;
                long time = this.timestamp;
                int serviceCode = GalbeMexVpnService.SERVICE_CODE;
                service.checkConnection(time);
                return;
            }
            case 1: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.target;
                long time = this.timestamp;
                int serviceCode = GalbeMexVpnService.SERVICE_CODE;
                service.runHeartbeat(time);
                return;
            }
            case 2: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.target;
                long time = this.timestamp;
                int serviceCode = GalbeMexVpnService.SERVICE_CODE;
                service.checkConnection(time);
                return;
            }
            case 3: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.target;
                long time = this.timestamp;
                int serviceCode = GalbeMexVpnService.SERVICE_CODE;
                service.checkConnection(time);
                return;
            }
            case 4: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.target;
                long generation = this.timestamp;
                int serviceCode = GalbeMexVpnService.SERVICE_CODE;
                AtomicBoolean leaseActive = service.authorityCheckRunning;
                AtomicLong leaseGeneration = service.verificationGeneration;
                // The lease flag is cleared only if no newer lease started meanwhile.
                try {
                    // The work is skipped when a newer generation has been issued or the service
                    // is already running, but the finally block still runs.
                    if (generation == leaseGeneration.get() && !service.serviceRunning.get()) {
                        AccessLevel requested = service.currentProfile();
                        String levelName;
                        // A null level, or a level with a null name, is logged as START_NONE.
                        if (requested == null || (levelName = requested.name()) == null) {
                            levelName = "NONE";
                        }
                        Log.i("GalbeMexLease", "START_".concat(levelName));
                        // The level is read again for the switch. TELEGRAM_ONLY and FULL_ACCESS
                        // both resolve with connectTask.signal, and any other constant throws
                        // NoBranchMatchedError.
                        AccessLevel accessLevel = service.currentProfile();
                        ProfileState profile;
                        if (accessLevel == null) {
                            profile = null;
                        } else {
                            switch (accessLevel) {
                                case TELEGRAM_ONLY:
                                    profile = service.resolveProfile(AccessLevel.TELEGRAM_ONLY, service.connectTask.signal);
                                    break;
                                case FULL_ACCESS:
                                    profile = service.resolveProfile(AccessLevel.FULL_ACCESS, service.connectTask.signal);
                                    break;
                                default:
                                    throw new NoBranchMatchedError();
                            }
                        }
                        // Ready and RetryLater only log, ProfileRejected also calls
                        // onProfileEnded, and null logs a missing scope; any other non-null result
                        // throws.
                        if (profile instanceof Ready) {
                            Log.i("GalbeMexLease", "PROFILE_READY_INSIDE");
                        } else if (profile instanceof RetryLater) {
                            Log.w("GalbeMexLease", "PROFILE_UNAVAILABLE_INSIDE");
                        } else if (Objects.equals(profile, ProfileRejected.INSTANCE)) {
                            Log.w("GalbeMexLease", "PROFILE_REJECTED_INSIDE");
                            service.onProfileEnded();
                        } else {
                            if (profile != null) {
                                throw new NoBranchMatchedError();
                            }
                            Log.w("GalbeMexLease", "PROFILE_SCOPE_MISSING");
                        }
                    }
                } finally {
                    // This block runs even when an exception escapes the try, so FINISHED is
                    // always logged.
                    Log.i("GalbeMexLease", "FINISHED");
                    if (generation == leaseGeneration.get()) {
                        leaseActive.set(false);
                    }
                }
                return;
            }
            case 5: {
                GalbeMexVpnService service = (GalbeMexVpnService) this.target;
                long time = this.timestamp;
                int serviceCode = GalbeMexVpnService.SERVICE_CODE;
                service.runHeartbeat(time);
                return;
            }
            case 6: {
                GalbeMexVpnService galbeMexVpnService = (GalbeMexVpnService) this.target;
                long elapsed = this.timestamp;
                // Recovery is attempted only while a VPN is requested, the service is not running
                // and a network is present; otherwise the else branch records whether recovery is
                // still wanted.
                if (galbeMexVpnService.vpnRequested.get() && !galbeMexVpnService.serviceRunning.get() && galbeMexVpnService.hasNetwork()) {
                    // getAndSet clears the waiting flag whatever follows, so the flag is consumed
                    // even when no access level is found below.
                    boolean andSet = galbeMexVpnService.waitingForNetwork.getAndSet(false);
                    ConnectionSnapshot snapshot = galbeMexVpnService.getComponents().connectionCoordinator.current();
                    boolean requested = galbeMexVpnService.vpnRequested.get();
                    ConnectionState state = snapshot.state;
                    // For example, CONNECTED with elapsed 12000 qualifies, but with 3000 it does
                    // not; 10000 is an inclusive bound.
                    boolean connectedLongEnough = requested && state == ConnectionState.CONNECTED && elapsed >= 10000L;
                    if (andSet || connectedLongEnough) {
                        // A pending network wait on a connection that has not reached 10000 only
                        // marks recovery as retrying and schedules a recheck, without
                        // reconnecting.
                        if (andSet && state == ConnectionState.CONNECTED && !connectedLongEnough) {
                            ChatStateHolder statusFlow = (ChatStateHolder) VpnRecoveryState.DEFAULTS.statusFlow;
                            ConnectionError current = (ConnectionError) statusFlow.getValue();
                            if (current != null) {
                                // compareAndSet replaces the status only if it is still the value
                                // just read; attempts and active are kept and the last field is
                                // reset to 0.
                                statusFlow.compareAndSet(current, new ConnectionError(RecoveryPhase.RETRYING, current.attempts, current.active, 0L));
                            }
                            galbeMexVpnService.postNotification(galbeMexVpnService.buildStatusNotification());
                            galbeMexVpnService.scheduleRecheck();
                        } else {
                            // lastAccess is preferred, with the snapshot's level as the fallback;
                            // if both are null, nothing is reconnected.
                            AccessLevel accessLevel = galbeMexVpnService.lastAccess;
                            if (accessLevel == null) {
                                accessLevel = snapshot.accessLevel;
                                if (accessLevel == null) {
                                    return;
                                }
                            }
                            galbeMexVpnService.lastAccess = accessLevel;
                            galbeMexVpnService.postNotification(galbeMexVpnService.buildStatusNotification());
                            // A connected snapshot triggers restartVpn with the current startId;
                            // otherwise the stored level is passed to connectProfile.
                            if (snapshot.state == ConnectionState.CONNECTED) {
                                GalbeMexVpnService.restartVpn(galbeMexVpnService, galbeMexVpnService.startId, true, 4);
                            } else {
                                galbeMexVpnService.connectProfile(accessLevel);
                            }
                        }
                    }
                } else {
                    // When the preconditions fail, waitingForNetwork mirrors vpnRequested, so a
                    // later run that meets them sees a pending wait.
                    galbeMexVpnService.waitingForNetwork.set(galbeMexVpnService.vpnRequested.get());
                }
                return;
            }
            default: {
                VpnEngineController controller = (VpnEngineController) this.target;
                long time = this.timestamp;
                try {
                    ReentrantLock reentrantLock = controller.lock;
                    // The lock is taken inside the outer try, so a failure while locking is also
                    // swallowed. The unlock in the inner finally runs only after a successful
                    // lock.
                    reentrantLock.lock();
                    try {
                        controller.stopIfOlderThan(time);
                    } finally {
                        reentrantLock.unlock();
                    }
                } catch (Throwable ignored) {
                    // Failures of a single tick are ignored.
                }
                return;
            }
        }
    }
}
