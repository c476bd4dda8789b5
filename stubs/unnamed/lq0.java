// Stand-in for an R8-merged name (lq0): androidx.compose.animation.ChangeSize (a type of TransitionData)
// and rememberComposableLambda (G); K is a ComposableSingletons lambda of AccountSection (its button label).
package unnamed;

public final class lq0 {
    private lq0() {
    }

    /**
     * The label of AccountSection's button while the connection is unavailable: "Обновить"
     * (MenuItemContent 20), as a composable lambda (the group key is this stand-in's own).
     */
    public static final cs K = new cs(new MenuItemContent(20), false, 1297381620);

    /** rememberComposableLambda(key, block): the remembered composable lambda. */
    public static cs G(int key, Object block, SlotComposer composer) {
        return RouteDecider.rememberLambda(key, block, composer);
    }
}
