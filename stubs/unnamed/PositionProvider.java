// Stand-in for androidx.compose.ui.window.PopupPositionProvider (scrambled name PositionProvider).
package unnamed;

/** Where a popup goes; no member of it is called in the project. */
public interface PositionProvider {
}
