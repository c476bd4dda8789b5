// Stand-in for an R8-merged class (scrambled name c33): PaddingKt, BackgroundKt and CanvasKt.
// (The DisposableEffect member c is not written here.)
package unnamed;

public class c33 {
    protected c33() {
    }

    /** padding(all). */
    public static CombinedModifier P(Composer2 modifier, float all) {
        return ContainerNode.padding(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static CombinedModifier Q(Composer2 modifier, float horizontal, float vertical) {
        return ContainerNode.Q(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its defaults mask (bit 1 horizontal, bit 2 vertical: 0 dp). */
    public static CombinedModifier R(Composer2 modifier, float horizontal, float vertical, int defaults) {
        return ContainerNode.Q(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** background(color, shape). */
    public static CombinedModifier n(Composer2 modifier, long color, Object shape) {
        return ContainerNode.n(modifier, color, shape);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, Object effect, SlotComposer composer) {
        ContainerNode.bindNode(key, effect, composer);
    }

    /** Canvas(modifier, onDraw): the sized node, nothing drawn. */
    public static void a(Composer2 modifier, Object onDraw, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, null);
    }
    /**
     * currentValueOf(local) for a modifier node (SuspendAction label 28). The stand-in's nodes are
     * not attached to a composition, so no local is provided and the result is null.
     */
    public static Object y(Object node, Object local) {
        return null;
    }
}
