// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator as MiscUtils spells it (scrambled name MenuDivider).
package unnamed;

/** The text context menu separator; a MenuGroupDivider, so the menu builder starts a new group at it. */
public final class MenuDivider extends MenuGroupDivider {
    public static final MenuDivider INSTANCE = new MenuDivider();

    private MenuDivider() {
    }
}
