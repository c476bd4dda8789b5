// Stand-in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider (scrambled name MenuDataSource).
package unnamed;

/** Gives the current text context menu data (read by reference as data() in ComposeLambda kind 3). */
public interface MenuDataSource {
    TextContextMenuData data();
}
