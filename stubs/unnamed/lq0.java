// Stand-in for an R8-merged name (lq0): androidx.compose.animation.ChangeSize (a type of TransitionData)
// and rememberComposableLambda (G). Not written: K (a ComposableSingletons lambda of ContentLambda3).
package unnamed;

public final class lq0 {
    private lq0() {
    }

    /** rememberComposableLambda(key, block): the remembered composable lambda. */
    public static cs G(int key, Object block, SlotComposer composer) {
        return RouteDecider.rememberLambda(key, block, composer);
    }
}
