/*
 * Text span that applies a PaintStyle to the paint when text is drawn. The empty style selects
 * fill, and a StrokeStyle selects stroke with its width, miter, join and cap. Any other style goes
 * to Failures.unreachable.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintStyle style;

    public PaintStyleSpan(PaintStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            PaintStyle style = this.style;
            if (ComposeInternals.safeEquals(style, Empty.INSTANCE)) {
                // The fill branch sets only the style, so any stroke width, join or cap set
                // earlier stays on the paint.
                textPaint.setStyle(Paint.Style.FILL);
            } else if (style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) style;
                textPaint.setStrokeWidth(strokeStyle.width);
                textPaint.setStrokeMiter(strokeStyle.miter);
                Paint.Join join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code also falls
                // back to MITER.
                int joinValue = strokeStyle.join;
                if (joinValue == 0) {
                    join = Paint.Join.MITER;
                } else if (joinValue == 1) {
                    join = Paint.Join.ROUND;
                } else if (joinValue == 2) {
                    join = Paint.Join.BEVEL;
                } else {
                    join = Paint.Join.MITER;
                }
                textPaint.setStrokeJoin(join);
                Paint.Cap cap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; other codes fall back to
                // BUTT.
                int capValue = strokeStyle.cap;
                if (capValue == 0) {
                    cap = Paint.Cap.BUTT;
                } else if (capValue == 1) {
                    cap = Paint.Cap.ROUND;
                } else if (capValue == 2) {
                    cap = Paint.Cap.SQUARE;
                } else {
                    cap = Paint.Cap.BUTT;
                }
                textPaint.setStrokeCap(cap);
                // Any path effect already on the paint is cleared for strokes.
                textPaint.setPathEffect(null);
            } else {
                Failures.unreachable();
            }
        }
    }
}
