// Stand-in for androidx.compose.ui.window.PopupProperties as LayoutCallbackInvoker sees it (scrambled name NodeHandle).
package unnamed;

/** Popup properties handed to LayoutOwner.dispatch; the properties class of the popup (ScreenOptions in ProfileScreens) implements this. */
public interface NodeHandle {
}
