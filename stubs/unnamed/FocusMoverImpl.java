// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl's moveFocus (scrambled name FocusMoverImpl).
package unnamed;

import android.view.View;

/**
 * Moves focus within the view tree under root, which the Compose stand-in builds from the
 * composition: direction 1 (Next) to the next focusable view, 2 (Previous) to the one before.
 */
public final class FocusMoverImpl implements FocusMover {
    public final View root;

    public FocusMoverImpl(View root) {
        this.root = root;
    }

    /** Returns whether focus moved; other directions are not handled. */
    public boolean moveFocus(int direction, boolean force) {
        int viewDirection;
        if (direction == 1) {
            viewDirection = View.FOCUS_FORWARD;
        } else if (direction == 2) {
            viewDirection = View.FOCUS_BACKWARD;
        } else {
            return false;
        }
        View focused = this.root.findFocus();
        View next = focused != null ? focused.focusSearch(viewDirection) : this.root.focusSearch(viewDirection);
        return next != null && next.requestFocus(viewDirection);
    }
}
