/*
 * Adapts a four-argument callback to ViewStructure.setDimens, reading the numbers as the left,
 * top, right and bottom edges of a box.
 */
package unnamed;

import android.view.ViewStructure;
import kotlin.Unit;

public final class DimensionsSetter extends ot0 implements ah0 {
    public final ViewStructure setDimens;

    public DimensionsSetter(ViewStructure structure) {
        super(4);
        setDimens = structure;
    }

    @Override
    public final Object m(Object left, Object top, Object right, Object bottom) {
        int leftPx = ((Number) left).intValue();
        int topPx = ((Number) top).intValue();
        int rightPx = ((Number) right).intValue();
        int bottomPx = ((Number) bottom).intValue();
        // Scroll offsets are fixed at 0 and the size is taken from the edges: 10, 20, 110, 70 give
        // a 100 by 50 box at (10, 20).
        setDimens.setDimens(leftPx, topPx, 0, 0, rightPx - leftPx, bottomPx - topPx);
        return Unit.INSTANCE;
    }
}
