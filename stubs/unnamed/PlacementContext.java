// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (scrambled name PlacementContext).
package unnamed;

/**
 * The scope children are placed in: the parent's width and layout direction. Positions are
 * IntOffsets (x high, y low); a placeable is put at its position plus its contentOffset.
 */
public abstract class PlacementContext {
    public abstract int parentWidth();

    public abstract Source layoutDirection();

    /** Called before a child is placed (motion frame of reference bookkeeping); nothing by default. */
    public void prepare(ComponentBase placeable) {
    }

    public void handlePlacement(ComponentBase placeable) {
        prepare(placeable);
    }

    private static long pack(int x, int y) {
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }

    /** Placeable.place(x, y). */
    public static void place(PlacementContext scope, ComponentBase placeable, int x, int y) {
        scope.prepare(placeable);
        placeable.placeAt(FloatEquality.plus(pack(x, y), placeable.contentOffset), 0f, null);
    }

    public static void placeAt(PlacementContext scope, ComponentBase placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Places at (x, y), mirrored horizontally in a right-to-left parent of known width. */
    public static void placeRelativeAt(PlacementContext scope, ComponentBase placeable, int x, int y) {
        if (scope.layoutDirection() == Source.Ltr || scope.parentWidth() == 0) {
            place(scope, placeable, x, y);
        } else {
            place(scope, placeable, scope.parentWidth() - placeable.width - x, y);
        }
    }

    /** placeWithLayer with the default (empty) layer block. */
    public static void placeLayeredAt(PlacementContext scope, ComponentBase placeable, int x, int y) {
        scope.prepare(placeable);
        placeable.placeAt(FloatEquality.plus(pack(x, y), placeable.contentOffset), 0f, DefaultLayerBlock.INSTANCE);
    }
}
