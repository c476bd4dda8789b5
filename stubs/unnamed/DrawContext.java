// Stand-in for androidx.compose.ui.graphics.Canvas (scrambled name DrawContext).
package unnamed;

/**
 * The drawing surface: transforms, clips and draw calls. Offsets pack two floats (x high, y low).
 * Operations only some implementations have are defaults: a full-sweep arc for drawOval, and
 * UnsupportedOperationException for the rest.
 */
public interface DrawContext {
    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void rotate(float degrees);

    void transform(float[] matrix);

    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(AndroidPath path);

    void drawLine(long p1, long p2, PaintHolder paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);

    void drawCircle(float radius, long center, PaintHolder paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);

    void drawImage(PathShape image, PaintHolder paint);

    void drawImageRect(PathShape image, long srcOffset, long srcSize, long dstSize, PaintHolder paint);

    /**
     * In this stub drawRect throws UnsupportedOperationException unless an implementation
     * overrides it, unlike Compose's Canvas, where drawRect draws the rectangle. drawPath,
     * saveLayer, enableZ and disableZ below also throw in the same way, where Compose's Canvas
     * draws or switches Z mode.
     */
    default void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    default void drawPath(AndroidPath path, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    default void saveLayer(Bounds bounds, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    default void enableZ() {
        throw new UnsupportedOperationException();
    }

    default void disableZ() {
        throw new UnsupportedOperationException();
    }

    default void drawOval(float left, float top, float right, float bottom, PaintHolder paint) {
        drawArc(left, top, right, bottom, 0f, 360f, paint);
    }

    default void drawPoints(Bounds points, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    default void drawText(AndroidPath path, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    default void restoreAll() {
        throw new UnsupportedOperationException();
    }

    default void reset() {
        throw new UnsupportedOperationException();
    }
}
