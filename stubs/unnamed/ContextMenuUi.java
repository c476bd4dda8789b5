// Stand-in for the popup composable of androidx.compose.foundation.text.contextmenu (scrambled name ContextMenuUi).
package unnamed;

public final class ContextMenuUi {
    private ContextMenuUi() {
    }

    /** The text context menu popup at the anchor: the stand-in views open no context menus, so nothing is emitted. */
    public static void popup(MenuAnchor anchor, TextContextMenuData data, SlotComposer composer, int changed) {
    }
}
