// Stand-in for androidx.compose.ui.graphics.ImageBitmap (scrambled name QrHolder).
package unnamed;

import android.graphics.Bitmap;

/** An image for Compose; a is the Android bitmap behind it. */
public abstract class QrHolder {
    public final Bitmap a;

    protected QrHolder(Bitmap bitmap) {
        this.a = bitmap;
    }
}
