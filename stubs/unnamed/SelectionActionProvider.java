// Stand-in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuSession (scrambled
// name SelectionActionProvider), as SelectionMenuBuilder hands it to the menu items' onClick.
package unnamed;

/** The open text context menu: its items' onClick get it and may close it. */
public interface SelectionActionProvider {
    void close();
}
