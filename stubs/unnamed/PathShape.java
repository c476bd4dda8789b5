// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (scrambled name PathShape).
package unnamed;

import android.graphics.Bitmap;

/** A Compose image over an Android bitmap (also read as bitmap). */
public final class PathShape extends QrHolder {
    public final Bitmap bitmap;

    public PathShape(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }
}
