// Stand-in for androidx.compose.material3.SurfaceKt.Surface as the sheet content calls it (scrambled name SurfaceUi).
package unnamed;

public final class SurfaceUi {
    private SurfaceUi() {
    }

    /** Surface(modifier, color, contentColor, border, content): a layout node holding what content emits. */
    public static void surface(Composer2 modifier, long color, long contentColor, Object border, Object content,
            SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier, content);
    }
}
