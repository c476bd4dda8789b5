// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator (scrambled name
// MenuGroupDivider).
package unnamed;

/** The separator between groups of a text context menu (one instance). */
public class MenuGroupDivider extends MenuEntry {
    public static final MenuGroupDivider INSTANCE = new MenuGroupDivider();

    /** MenuDivider (the separator as MiscUtils spells it) is one. */
    protected MenuGroupDivider() {
        super(SeparatorKey.KEY);
    }

    private static final class SeparatorKey {
        static final SeparatorKey KEY = new SeparatorKey();

        @Override
        public String toString() {
            return "SeparatorKey";
        }
    }
}
