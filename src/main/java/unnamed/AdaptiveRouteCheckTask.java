/*
 * Probes one host over a direct path and a tunnel path and decides whether to call the router's
 * directCheck or tunnelCheck for it. run asks a router executor for an AdaptivePathPair and may
 * hand an inconclusive first probe to DelayedRouteCheck on the router's ticker. It then validates
 * each ProbeResult and picks a branch by route type. The router's recoveredDomains set, guarded by
 * trackingLock, gains the host after a successful directCheck and loses it after a successful
 * tunnelCheck. router.running is checked before probing, before a retry and before each switch
 * branch.
 */
package unnamed;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AdaptiveRouteCheckTask implements Runnable {
    public final GalbeMexRouter this$0;
    /**
     * 0 selects primaryExecutor and is the only value that may schedule a delayed repeat; any
     * other value probes through secondaryExecutor.
     */
    public final int $attempt;
    /**
     * DIRECT only reconsiders hosts already in recoveredDomains, for a move back via tunnelCheck;
     * any other value considers directCheck.
     */
    public final RouteType $routeType;
    /**
     * When true, the switch call is made even when both paths are reachable; when false it needs
     * the current path to be unreachable.
     */
    public final boolean $tunnelRestored;
    public final String $host;
    public final int $id;

    public AdaptiveRouteCheckTask(int attempt, int id, RouteType routeType, GalbeMexRouter galbeMexRouter, String host, boolean tunnelRestored) {
        this.this$0 = galbeMexRouter;
        this.$attempt = attempt;
        this.$routeType = routeType;
        this.$tunnelRestored = tunnelRestored;
        this.$host = host;
        this.$id = id;
    }

    @Override
    public final void run() {
        GalbeMexRouter router = this.this$0;
        int attempt = this.$attempt;
        RouteType routeType = this.$routeType;
        boolean tunnelRestored = this.$tunnelRestored;
        String host = this.$host;
        int id = this.$id;
        Object probe;
        // Any exception from the probe becomes a FailedResult, and a stopped router yields null;
        // both leave pair null below, so nothing is switched.
        try {
            if (router.running.get()) {
                probe = (attempt == 0 ? router.primaryExecutor : router.secondaryExecutor).probe(new HostPort(id, host));
            } else {
                probe = null;
            }
        } catch (Throwable th) {
            probe = new FailedResult(th);
        }
        AdaptivePathPair pair = (AdaptivePathPair) (!(probe instanceof FailedResult) ? probe : null);
        // Only a first attempt on a running router may be handed to DelayedRouteCheck, and this
        // run then returns without switching.
        if (pair != null && attempt == 0 && router.running.get()) {
            Pattern2 pattern = GalbeMexRouter.safeHostPattern;
            // Inconclusive first probes are repeated once after a short delay.
            if (RetryPolicy.shouldRetry(pair)) {
                router.ticker.schedule(new DelayedRouteCheck(router, host, id, tunnelRestored, routeType), 250L, TimeUnit.MILLISECONDS);
                return;
            }
        }
        if (pair != null && router.running.get() && routeType == RouteType.DIRECT) {
            boolean tracked;
            // In this class the set is read and changed only under trackingLock.
            synchronized (router.trackingLock) {
                tracked = router.recoveredDomains.contains(host);
            }
            if (tracked) {
                Set hosts = HostSets.DEFAULTS;
                // A latency is only valid for a reachable path.
                ProbeResult direct = pair.direct;
                boolean directReachable = direct.reachable;
                Integer directLatency = direct.latency;
                // The accepted cases are reachable with a null or non-negative latency, and
                // unreachable with a null latency. For example, reachable with -1, or unreachable
                // with 35, fails the requirement and ends the run.
                if (directLatency != null && directLatency.intValue() < 0) {
                    Checks.failRequirement("Failed requirement.");
                    return;
                }
                if (!directReachable && directLatency != null) {
                    Checks.failRequirement("Failed requirement.");
                    return;
                }
                ProbeResult tunnel = pair.tunnel;
                boolean tunnelReachable = tunnel.reachable;
                Integer tunnelLatency = tunnel.latency;
                if (tunnelLatency != null && tunnelLatency.intValue() < 0) {
                    Checks.failRequirement("Failed requirement.");
                    return;
                }
                if (!tunnelReachable && tunnelLatency != null) {
                    Checks.failRequirement("Failed requirement.");
                    return;
                }
                // With the tunnel reachable and direct unreachable, tunnelCheck runs. With both
                // reachable it runs only when $tunnelRestored is true, and an unreachable tunnel
                // never triggers it.
                if (tunnelReachable && (!directReachable || tunnelRestored)) {
                    Object restored;
                    try {
                        RouteCheck routeCheck = router.tunnelCheck;
                        // An exception from Delete.check or from test is caught and treated as
                        // false, so the host stays in recoveredDomains.
                        Delete.check(host);
                        restored = (Boolean) routeCheck.test(new Delete(host));
                    } catch (Throwable th) {
                        restored = new FailedResult(th);
                    }
                    if ((Boolean) (restored instanceof FailedResult ? Boolean.FALSE : restored)) {
                        synchronized (router.trackingLock) {
                            router.recoveredDomains.remove(host);
                        }
                        Log.i("GalbeMexAdaptiveRoute", "LOCAL_DIRECT_RESTORED_TUNNEL");
                    }
                }
            }
        } else if (pair != null && router.running.get()) {
            Set hosts = HostSets.DEFAULTS;
            ProbeResult direct = pair.direct;
            boolean directReachable = direct.reachable;
            Integer directLatency = direct.latency;
            // This is the same validation as in the DIRECT branch, here applied to pairs for any
            // other route type before directCheck is considered.
            if (directLatency != null && directLatency.intValue() < 0) {
                Checks.failRequirement("Failed requirement.");
                return;
            }
            if (!directReachable && directLatency != null) {
                Checks.failRequirement("Failed requirement.");
                return;
            }
            ProbeResult tunnel = pair.tunnel;
            boolean tunnelReachable = tunnel.reachable;
            Integer tunnelLatency = tunnel.latency;
            if (tunnelLatency != null && tunnelLatency.intValue() < 0) {
                Checks.failRequirement("Failed requirement.");
                return;
            }
            if (!tunnelReachable && tunnelLatency != null) {
                Checks.failRequirement("Failed requirement.");
                return;
            }
            // For example, direct reachable with latency 40 and tunnel unreachable with null
            // latency makes directCheck run; the host is recorded in recoveredDomains only if it
            // returns true.
            if (directReachable && (!tunnelReachable || tunnelRestored)) {
                Object switched;
                try {
                    RouteCheck routeCheck = router.directCheck;
                    Delete.check(host);
                    switched = (Boolean) routeCheck.test(new Delete(host));
                } catch (Throwable th) {
                    switched = new FailedResult(th);
                }
                if ((Boolean) (switched instanceof FailedResult ? Boolean.FALSE : switched)) {
                    synchronized (router.trackingLock) {
                        router.recoveredDomains.add(host);
                    }
                    Log.i("GalbeMexAdaptiveRoute", "LOCAL_DIRECT_CANDIDATE");
                }
            }
        }
    }
}
