// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData (scrambled name MenuItemList).
package unnamed;

import java.util.List;

/** The components of a text context menu, in order (MenuEntry values). */
public final class MenuItemList implements TextContextMenuData {
    public final List items;

    public MenuItemList(List items) {
        this.items = items;
    }
}
