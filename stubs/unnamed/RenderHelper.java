// Stand-in for androidx.compose.foundation.contextmenu's ContextMenuArea and ContextMenu (scrambled name
// RenderHelper, DispatchingLambda kinds 4 and 5).
package unnamed;

public final class RenderHelper {
    private RenderHelper() {
    }

    /**
     * ContextMenu(modifier, state, builder): the stand-in composition shows no popups
     * (NOTES-compose.md), so an open menu emits nothing; the builder is not run.
     */
    public static void apply(Composer2 modifier, ListenerStore state, ActivityLog builder, SlotComposer composer,
            int changed, int defaults) {
    }

    /** ContextMenuArea(state, modifier, content): the content in a layout node with the modifier. */
    public static void render(ListenerStore state, Composer2 modifier, ComputedValue content, SlotComposer composer,
            int changed) {
        ViewNode.layout(composer, modifier, content);
    }
}
