// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (not served here).
// Scrambled name DrawCache (JsonValidator.renderToBitmap keeps one in ProtocolUtils.sessionStore).
package unnamed;

import android.graphics.Paint;

/** A draw scope over the canvas and size held in its drawState. */
public final class DrawCache implements Canvas2 {
    public final DrawState drawState = new DrawState();

    @Override
    public long getSize() {
        return this.drawState.size;
    }

    @Override
    public void drawPath(AndroidPath path, long color, PaintStyle style) {
        this.drawState.canvas.drawPath(path, paint(color, style));
    }

    @Override
    public void drawCircle(long color, float radius, long center, PaintStyle style) {
        this.drawState.canvas.drawCircle(radius, center, paint(color, style));
    }

    @Override
    public void drawRect(long color, long topLeft, long size, PaintStyle style) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        this.drawState.canvas.drawRect(left, top, left + width, top + height, paint(color, style));
    }

    /** A paint of the colour, filled or stroked as style says. */
    private static PaintHolder paint(long color, PaintStyle style) {
        PaintHolder holder = new PaintHolder();
        holder.value.setColor(ButtonStyle.toArgb(color));
        if (style instanceof StrokeStyle) {
            holder.value.setStyle(Paint.Style.STROKE);
            holder.value.setStrokeWidth(((StrokeStyle) style).width);
        } else {
            holder.value.setStyle(Paint.Style.FILL);
        }
        return holder;
    }
}
