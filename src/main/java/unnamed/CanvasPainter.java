/*
 * Implements DrawContext by forwarding every call to an Android Canvas held in a mutable field,
 * which starts as DefaultCanvas.canvas and can be swapped before drawing. Points and sizes arrive
 * packed into longs, with the x value or width in the high 32 bits and the y value or height in
 * the low 32 bits. The halves are float bit patterns for circles and lines but plain ints for
 * image rectangles. Paint comes either from a direct cast of PaintHolder.value or from
 * PaintUtils.toPaint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasPainter implements DrawContext {
    /**
     * Both rectangles are allocated on the first drawImageRect call and reused by later calls, so
     * that method is not reentrant.
     */
    public Rect srcRect;
    public Rect dstRect;
    /**
     * Public and mutable: every drawing call targets whatever canvas is assigned here at the time
     * of the call.
     */
    public Canvas canvas = DefaultCanvas.canvas;

    @Override
    public final void drawImage(PathShape image, PaintHolder paint) {
        // The bitmap is always drawn at the origin of the current transform, so callers position
        // it with translate.
        canvas.drawBitmap(BitmapUtils.toBitmap(image), 0.0F, 0.0F, (Paint) paint.value);
    }

    @Override
    public final void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public final void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public final void drawCircle(float radius, long center, PaintHolder paint) {
        // For example, a center of 0x3F80000040000000 unpacks to x 1.0 from the high half and y
        // 2.0 from the low half.
        canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)),
                Float.intBitsToFloat((int) (center & 0xffffffffL)), radius, (Paint) paint.value);
    }

    @Override
    public final void drawImageRect(PathShape image, long srcOffset, long srcSize, long dstSize, PaintHolder paint) {
        // The two rectangles are created together, so checking srcRect alone is enough.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap actualImage = BitmapUtils.toBitmap(image);
        Rect src = this.srcRect;
        // For an offset of (10, 20) and a size of (30, 40), the source rectangle becomes left 10,
        // top 20, right 40, bottom 60.
        int left = src.left = (int) (srcOffset >> 32);
        int top = src.top = (int) (srcOffset & 0xffffffffL);
        src.right = left + (int) (srcSize >> 32);
        src.bottom = top + (int) (srcSize & 0xffffffffL);
        Rect dst = this.dstRect;
        // The destination always starts at the origin; only its width and height come from
        // dstSize, which scales the source region to fit.
        dst.left = 0;
        dst.top = 0;
        dst.right = (int) (dstSize >> 32);
        dst.bottom = (int) (dstSize & 0xffffffffL);
        canvas.drawBitmap(actualImage, src, dst, (Paint) paint.value);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        // A clipOp of 0 selects DIFFERENCE, and any other value selects INTERSECT.
        canvas.clipRect(left, top, right, bottom, clipOp == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
    }

    @Override
    public final void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public final void drawPath(AndroidPath path, PaintHolder paint) {
        Canvas canvas = this.canvas;
        // The parameter is already typed AndroidPath, so this throws only when path is null.
        if (!(path instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.drawPath(path.path, PaintUtils.toPaint(paint));
    }

    @Override
    public final void restore() {
        canvas.restore();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY,
            PaintHolder paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.value);
    }

    @Override
    public final void save() {
        canvas.save();
    }

    @Override
    public final void drawLine(long p1, long p2, PaintHolder paint) {
        // Both endpoints use the same float-bit packing as drawCircle.
        canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) (p1 & 0xffffffffL)),
                Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) (p2 & 0xffffffffL)),
                (Paint) paint.value);
    }

    @Override
    public final void disableZ() {
        CanvasCompat.setZEnabled(canvas, false);
    }

    @Override
    public final void saveLayer(Bounds bounds, PaintHolder paint) {
        // Must be balanced by a later restore, like save.
        canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.value,
                Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        canvas.drawRect(left, top, right, bottom, PaintUtils.toPaint(paint));
    }

    @Override
    public final void transform(float[] matrix) {
        // Skip identity transforms
        if (!MatrixUtils.isIdentity(matrix)) {
            Matrix m = new Matrix();
            // Copy the values to an android Matrix and apply it
            CommonUtils.setFrom(m, matrix);
            // concat multiplies onto the canvas's current matrix instead of replacing it.
            canvas.concat(m);
        }
    }

    @Override
    public final void enableZ() {
        CanvasCompat.setZEnabled(canvas, true);
    }

    @Override
    public final void clipPath(AndroidPath path) {
        Canvas canvas = this.canvas;
        if (!(path instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        canvas.clipPath(path.path, Region.Op.INTERSECT);
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
            PaintHolder paint) {
        // Passing false for useCenter draws the arc without lines to the oval's center.
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.value);
    }
}
