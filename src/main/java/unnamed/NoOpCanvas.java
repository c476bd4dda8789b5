/*
 * DrawContext in which every declared method throws UnsupportedOperationException: transforms,
 * clips, each draw call, and save, restore, restoreAll and reset. The class has no state, so a
 * single shared INSTANCE serves all callers. It fits only where a DrawContext must be supplied but
 * nothing is drawn through it, because the first call to any of these methods fails.
 */
package unnamed;

public final class NoOpCanvas implements DrawContext {
    /**
     * The class has no fields, so this one instance can stand in wherever it is needed.
     */
    public static final NoOpCanvas INSTANCE = new NoOpCanvas();

    @Override
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void transform(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(AndroidPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long start, long end, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom,
                              float radiusX, float radiusY, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawCircle(float radius, long center, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom,
                        float startAngle, float sweepAngle, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawPoints(Bounds points, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawText(AndroidPath path, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(PathShape image, PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(PathShape image, long topLeft, long size, long dstSize,
                              PaintHolder paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore throw as well, so a caller cannot even bracket work with them; any path
     * that may reach this canvas must skip every call, not only the draws.
     */
    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restoreAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }
}
