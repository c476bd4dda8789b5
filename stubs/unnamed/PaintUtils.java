// Stand-in for androidx.compose.ui.graphics.AndroidPaint.asFrameworkPaint (scrambled name PaintUtils).
package unnamed;

import android.graphics.Paint;

/** The platform Paint behind a Compose paint. */
public final class PaintUtils {
    private PaintUtils() {
    }

    public static Paint toPaint(PaintHolder paint) {
        return paint.value;
    }
}
