/*
 * Character span that puts its stored shadow on the TextPaint whenever the draw state is updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final float dx;
    public final float dy;
    public final int color;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The argument order differs from the constructor's: setShadowLayer takes radius first,
        // while the constructor takes it third.
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.color);
    }
}
