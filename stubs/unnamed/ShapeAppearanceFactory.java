// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (scrambled name
// ShapeAppearanceFactory).
package unnamed;

/** RoundedCornerShape(size), and the 50% "pill" shape as DEFAULT_SHAPE. */
public final class ShapeAppearanceFactory {
    /** CircleShape / the fully rounded pill, kept as a very large corner. */
    public static final sz1 DEFAULT_SHAPE = new sz1(Float.POSITIVE_INFINITY);

    private ShapeAppearanceFactory() {
    }

    public static sz1 createShape(float radius) {
        return new sz1(radius);
    }
}
