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
}
