// Stand-in for the library popup that DispatchRunnable kind 2 repositions (library not identified;
// scrambled name PopupController): a PopupWindow kept next to its anchor view.
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** A popup shown at its anchor view; updatePosition moves a shown popup back to the anchor. */
public final class PopupController {
    public final PopupWindow popup;
    /** The view the popup is anchored to; null once it is detached. */
    public View anchorView;

    public PopupController(PopupWindow popup, View anchorView) {
        this.popup = popup;
        this.anchorView = anchorView;
    }

    public void updatePosition() {
        if (anchorView != null && popup.isShowing()) {
            popup.update(anchorView, -1, -1);
        }
    }
}
