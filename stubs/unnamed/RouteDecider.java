// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt and other static helpers (scrambled name RouteDecider; an R8 merge target: other helpers add their static members here).
package unnamed;

/** rememberComposableLambda under the names the callers use: see ComputedValue.remember. */
public final class RouteDecider {
    private RouteDecider() {
    }

    public static cs rememberLambda(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs composableLambda(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs composableBlock(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs lambdaInstance(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs G(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs wrap(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    /**
     * The app router's route decision (GalbeMexRouter): among the reachable paths, leaving out the
     * route known to be failing, the one with the lower latency; DIRECT on a tie or when a latency
     * is unknown. Null when no path is left.
     */
    public static RouteType choose(PathSnapshot direct, PathSnapshot tunnel, RouteType failing) {
        boolean directOk = direct.reachable && failing != RouteType.DIRECT;
        boolean tunnelOk = tunnel.reachable && failing != RouteType.TUNNEL;
        if (directOk && tunnelOk) {
            if (direct.latency != null && tunnel.latency != null && tunnel.latency.intValue() < direct.latency.intValue()) {
                return RouteType.TUNNEL;
            }
            return RouteType.DIRECT;
        }
        if (directOk) {
            return RouteType.DIRECT;
        }
        return tunnelOk ? RouteType.TUNNEL : null;
    }
}
