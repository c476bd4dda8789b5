// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem (scrambled name TextMenuEntry).
package unnamed;

/** A labelled item; onClick (a Function1) runs with the menu session (SelectionActionProvider). */
public final class TextMenuEntry extends MenuEntry {
    public TextMenuEntry(Object key, String label, int leadingIcon, Object onClick) {
        super(key, label, leadingIcon, onClick);
    }
}
