package unnamed;

import android.os.SystemClock;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * A Runnable picked by kind. Kind 2 (the VPN service, after the engine stopped while connected
 * with full access): looks for a working reserve ("рабочий резерв"). The engine probes the
 * session's reserve entries through their SOCKS endpoints while this failure is still the current
 * one (GalbeMexVpnService.isFallbackCurrent); when one answers, the store holds a ReserveValue
 * for it (lapsing with the engine's 20 s probe record) and the connected notification is posted
 * again, so the user can reconnect on it. The service's single-flight flag is released at the
 * end. The sign-in completions ActivityJob hands to MainActivity (other constructors) belong to
 * that file's owner, who may add them here.
 */
public final class ResultDelivery implements Runnable {
    /** How long a found reserve stays usable: the engine reuses a probe result for 20 s. */
    public static final long RESERVE_LIFETIME_MS = 20000L;

    public final int kind;
    public final VpnEngineController engine;
    public final ConnectionStore store;
    public final FailureMark mark;
    public final GalbeMexVpnService service;
    public final long generation;

    public ResultDelivery(VpnEngineController engine, ConnectionStore store, FailureMark mark,
            GalbeMexVpnService service, long generation) {
        this.kind = 2;
        this.engine = engine;
        this.store = store;
        this.mark = mark;
        this.service = service;
        this.generation = generation;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                findReserve();
                return;
            default:
                throw new IllegalStateException("Unknown delivery kind " + kind);
        }
    }

    public final boolean isCurrent() {
        return GalbeMexVpnService.isFallbackCurrent(generation, service, store, mark);
    }

    public final void findReserve() {
        try {
            if (!isCurrent()) {
                return;
            }
            StopCondition keepProbing = () -> Boolean.valueOf(isCurrent());
            if (!engine.probeEndpoints(keepProbing)) {
                return;
            }
            boolean stored = false;
            synchronized (store) {
                if (isCurrent()) {
                    long now = SystemClock.elapsedRealtime();
                    ((ChatStateHolder) store.state).setValue(new ReserveValue(mark.count, now + RESERVE_LIFETIME_MS));
                    stored = true;
                }
            }
            if (stored) {
                service.postNotification(service.buildConnectedNotification());
            }
        } catch (RuntimeException e) {
            // A failed search leaves no reserve; the service's own recovery goes on.
        } finally {
            service.fallbackRunning.set(false);
        }
    }
}
