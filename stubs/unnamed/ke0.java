// Stand-in for androidx.compose.ui.text.android.style.TypefaceSpan (scrambled name ke0).
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Kind 1: a span that draws and measures its text in the given typeface. */
public final class ke0 extends MetricAffectingSpan {
    public final int kind;
    public final Typeface typeface;

    public ke0(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
