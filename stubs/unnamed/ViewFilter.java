// Stand-in for the ViewParent::getParent function reference of androidx.core.view.ViewKt.getAncestors (scrambled name ViewFilter).
package unnamed;

import android.view.ViewParent;

/** Gives the parent of a view parent, or null at the top: the next item of an ancestor sequence. */
public final class ViewFilter implements ActionType<ViewParent, ViewParent> {
    public static final ViewFilter INSTANCE = new ViewFilter();

    private ViewFilter() {
    }

    @Override
    public ViewParent invoke(ViewParent parent) {
        return parent.getParent();
    }
}
