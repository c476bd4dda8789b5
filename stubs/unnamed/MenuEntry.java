// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent (scrambled name
// MenuEntry; MiscUtils builds it in the four-argument form of TextContextMenuItem).
package unnamed;

/**
 * One component of a text context menu, identified by key. The four-argument form is an item
 * (label, leading icon resource, onClick run with the menu session), as MiscUtils builds one;
 * TextMenuEntry, ClassificationMenuEntry and MenuGroupDivider are the kinds SelectionMenuBuilder
 * tells apart.
 */
public class MenuEntry {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final Object onClick;

    public MenuEntry(Object key) {
        this(key, null, 0, null);
    }

    public MenuEntry(Object key, String label, int leadingIcon, Object onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }
}
