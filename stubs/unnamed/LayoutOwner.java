// Stand-in for androidx.compose.ui.window.PopupLayout as LayoutCallbackInvoker sees it (scrambled name LayoutOwner).
package unnamed;

/**
 * The popup's window layout. dispatch is PopupLayout.updateParameters: it takes the current
 * dismiss callback, properties, test tag and layout direction. The popup layout class
 * (ScreenHost in ProfileScreens) implements this.
 */
public interface LayoutOwner {
    void dispatch(ClickAction onDismissRequest, NodeHandle properties, String testTag, Source layoutDirection);
}
