// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (scrambled name Canvas2).
package unnamed;

/**
 * A surface of {@link #getSize()} (width float bits high, height float bits low) that takes
 * paths, circles and rectangles in packed colours. Offsets are packed the same way (x high, y low).
 */
public interface Canvas2 extends CanvasDraw {
    long getSize();

    void drawPath(AndroidPath path, long color, PaintStyle style);

    void drawCircle(long color, float radius, long center, PaintStyle style);

    void drawRect(long color, long topLeft, long size, PaintStyle style);

    /** Filled circle (DrawScope.drawCircle with alpha, style, filter and blend mode left default). */
    static void drawShadow(Canvas2 scope, long color, float radius, long center, Object unused, int mask) {
        drawCircle(scope, color, radius, center, unused, mask);
    }

    /** drawCircle$default: bit 1 of mask defaults the radius to half the shorter side, bit 2 the centre to the middle. */
    static void drawCircle(Canvas2 scope, long color, float radius, long center, Object unused, int mask) {
        long size = scope.getSize();
        if ((mask & 2) != 0) {
            radius = MathKt.minDimension(size) / 2.0f;
        }
        if ((mask & 4) != 0) {
            center = center(size);
        }
        scope.drawCircle(color, radius, center, Empty.INSTANCE);
    }

    /** drawRect$default: a filled rectangle of the given size from the top-left corner. */
    static void drawRect(Canvas2 scope, long color, long size, float unused, int mask) {
        scope.drawRect(color, 0L, size, Empty.INSTANCE);
    }

    /** Middle of a packed size, packed as an offset. */
    static long center(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
