// Stand-in for androidx.compose.ui.window.PopupLayout's position members (scrambled name PopupWindowLayout; ProfileScreens' ScreenHost is the popup layout and must implement it).
package unnamed;

/** A popup window: takes a position provider and places itself again. */
public interface PopupWindowLayout {
    void setPositionProvider(PositionProvider positionProvider);

    void refreshPosition();
}
