// Stand-in for androidx.fragment.app.FragmentContainer (R8 name wc0); also the R8-merged motion-scheme and view-tree helpers d0 and y.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class wc0 {
    /** onFindViewById. */
    public abstract View I(int id);

    /** onHasView. */
    public abstract boolean J();

    /** The motion scheme's spec for a token; the stand-in does not animate, so the token stands for its spec. */
    public static Object d0(gb1 token, SlotComposer composer) {
        return token;
    }

    /** getParentOrViewTreeDisjointParent: the parent, or the disjoint parent a detached view tree names. */
    public static ViewParent y(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object disjoint = view.getTag(ru.galbemex.app.R.id.view_tree_disjoint_parent);
        return disjoint instanceof ViewParent ? (ViewParent) disjoint : null;
    }
}
