// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap (scrambled name BitmapUtils).
package unnamed;

import android.graphics.Bitmap;

/** The Android bitmap behind a Compose image. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap toBitmap(PathShape image) {
        return image.bitmap;
    }
}
