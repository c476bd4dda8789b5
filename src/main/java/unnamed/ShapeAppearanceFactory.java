/*
 * Builds CornerShape instances with the same corner on all four sides: a shared default with a
 * fixed size of 50, or a new one per call from an exact size.
 */
package unnamed;

public abstract class ShapeAppearanceFactory {

    public static final CornerShape DEFAULT_SHAPE;

    static {
        // One corner instance is shared by all four positions.
        final FixedCornerSize corner = new FixedCornerSize(50.0F);
        DEFAULT_SHAPE = new CornerShape(corner, corner, corner, corner);
    }

    public static final CornerShape createShape(float size) {
        final ExactCornerSize corner = new ExactCornerSize(size);
        return new CornerShape(corner, corner, corner, corner);
    }
}
