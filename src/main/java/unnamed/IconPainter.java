/*
 * Draws one of two icons onto the Canvas2 passed to apply, chosen by variant. Variant 0 builds two
 * paths on a 27-unit grid scaled to the canvas: a shield outline stroked in fillColor, then a
 * shackle and lock body stroked in strokeColor, with one drawShadow call in strokeColor. Any other
 * variant makes two drawShadow calls, whose sizes and positions come from the canvas size. Canvas
 * sizes and positions are longs that pack two floats, the x or width bits in the high 32 bits and
 * the y or height bits in the low 32.
 */
package unnamed;

import android.graphics.Path;
import kotlin.Unit;

public final class IconPainter implements ActivityLog {

    public final int variant;

    public final long fillColor;

    public final long strokeColor;

    public IconPainter(int variant, long fillColor, long strokeColor) {
        this.variant = variant;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public final Object apply(Object obj) {
        int variant = this.variant;
        long strokeColor = this.strokeColor;
        long fillColor = this.fillColor;
        Unit unit = Unit.INSTANCE;
        // Variant 0 draws a shield with a lock inside, scaled from a 27x27 grid; other variants draw two offset shapes
        if (variant == 0) {
            Canvas2 canvas2 = (Canvas2) obj;
            // Dividing by 27 gives one grid unit per axis, so on a 54x54 canvas f = f2 = 2 and the
            // start point lands at (27, 4.8).
            float f = Float.intBitsToFloat((int) (canvas2.getSize() >> 32)) / 27.0f;
            float f2 = Float.intBitsToFloat((int) (canvas2.getSize() & 4294967295L)) / 27.0f;
            AndroidPath androidPath = PathFactory.create();
            Path path = androidPath.path;
            path.moveTo(13.5f * f, 2.4f * f2);
            float f3 = 4.1f * f2;
            float f4 = 5.0f * f2;
            float f5 = 22.2f * f;
            float f6 = 5.5f * f2;
            // Right half of the shield: a curve out to the shoulder at (22.2, 5.5), straight down
            // to y 12.1, then a curve to the tip at (13.5, 24.5); the left half mirrors it around
            // x 13.5, since 27 - 22.2 = 4.8.
            androidPath.cubicTo(f * 16.2f, f3, f * 19.1f, f4, f5, f6);
            float f7 = 12.1f * f2;
            androidPath.lineTo(f5, f7);
            float f8 = 18.0f * f2;
            float f9 = f2 * 22.0f;
            androidPath.cubicTo(f5, f8, 18.9f * f, f9, 13.5f * f, 24.5f * f2);
            float f10 = 4.8f * f;
            androidPath.cubicTo(8.1f * f, f9, f10, f8, f10, f7);
            androidPath.lineTo(f10, f6);
            androidPath.cubicTo(7.9f * f, f4, f * 10.8f, f3, f * 13.5f, f2 * 2.4f);
            path.close();
            // Stroke width is 1.9 grid units, scaled by the horizontal unit only, so a non-square
            // canvas keeps the width tied to its width.
            StrokeStyle stroke = new StrokeStyle(f * 1.9f, 0.0f, 1, 1, 18);
            canvas2.drawPath(androidPath, fillColor, stroke);
            AndroidPath androidPath2 = PathFactory.create();
            Path path2 = androidPath2.path;
            // Shackle: up from (9.8, 12.7), an arch peaking at y 7.0, back down to (17.2, 12.7);
            // the second moveTo starts the lock body rectangle, x 8.8 to 18.2 and y 12.7 to 18.7,
            // as its own subpath that close finishes.
            path2.moveTo(f * 9.8f, 12.7f * f2);
            androidPath2.lineTo(9.8f * f, 10.7f * f2);
            androidPath2.cubicTo(f * 9.8f, 8.3f * f2, f * 11.3f, f2 * 7.0f, f * 13.5f, 7.0f * f2);
            androidPath2.cubicTo(f * 15.7f, f2 * 7.0f, f * 17.2f, f2 * 8.3f, f * 17.2f, f2 * 10.7f);
            androidPath2.lineTo(f * 17.2f, f2 * 12.7f);
            path2.moveTo(f * 8.8f, f2 * 12.7f);
            androidPath2.lineTo(f * 18.2f, 12.7f * f2);
            androidPath2.lineTo(f * 18.2f, f2 * 18.7f);
            androidPath2.lineTo(f * 8.8f, f2 * 18.7f);
            path2.close();
            StrokeStyle stroke2 = new StrokeStyle(f * 1.7f, 0.0f, 1, 1, 18);
            canvas2.drawPath(androidPath2, strokeColor, stroke2);
            // The position packs (13.5, 15.7) in grid units, inside the lock body, and the size
            // value passed is 0.9 horizontal units.
            Canvas2.drawShadow(canvas2, strokeColor, f * 0.9f, ((long) Float.floatToRawIntBits(f * 13.5f) << 32) | (Float.floatToRawIntBits(f2 * 15.7f) & 4294967295L), null, 120);
            return unit;
        }
        Canvas2 canvas = (Canvas2) obj;
        // Sizes follow the smaller canvas side and positions the width and height; on a 100x50
        // canvas the first call gets 36 at (8, -2) and the second 28 at (102, 6), which lies past
        // the right edge.
        float minDimension = MathKt.minDimension(canvas.getSize()) * 0.72f;
        float x = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 0.08f;
        // The negated height makes this y negative, putting the first position above the top edge.
        float y = (-Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L))) * 0.04f;
        Canvas2.drawShadow(canvas, fillColor, minDimension, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), null, 120);
        float minDimension2 = MathKt.minDimension(canvas.getSize()) * 0.56f;
        float x2 = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) * 1.02f;
        float y2 = Float.intBitsToFloat((int) (canvas.getSize() & 4294967295L)) * 0.12f;
        Canvas2.drawShadow(canvas, strokeColor, minDimension2, ((long) Float.floatToRawIntBits(x2) << 32) | (Float.floatToRawIntBits(y2) & 4294967295L), null, 120);
        return unit;
    }
}
