// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuData as ComposeLambda reads it (scrambled name TextContextMenuData; MenuItemList is the data class).
package unnamed;

/** The components of a text context menu; MenuItemList implements it. */
public interface TextContextMenuData {
}
