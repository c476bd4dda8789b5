// Stand-in for the window-insets ruler table (R8 name sx2).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class sx2 {
    /** The rulers of the whole window. */
    public static final cc1 a = new cc1();
    /** The inset kinds that have rulers. */
    public static final List<qx2> b = new ArrayList<>();

    private sx2() {
    }

    /**
     * Writes the four rulers of one inset: left and top as the inset sizes, right and bottom as
     * positions measured from the far edges.
     */
    public static void a(c01 scope, do0 rulers, rd2 insetsState, int width, int height) {
        android.graphics.Insets insets = (android.graphics.Insets) insetsState.getValue();
        scope.c(rulers.b(), insets.left);
        scope.c(rulers.d(), insets.top);
        scope.c(rulers.c(), width - insets.right);
        scope.c(rulers.a(), height - insets.bottom);
    }
}
