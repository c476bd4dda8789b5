// Stand-in for androidx.compose.ui.graphics.AndroidPaint (scrambled name PaintHolder).
package unnamed;

import android.graphics.Paint;

/** Wraps the platform Paint that the canvas draws with. */
public final class PaintHolder {
    public final Paint value;

    public PaintHolder() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public PaintHolder(Paint value) {
        this.value = value;
    }
}
