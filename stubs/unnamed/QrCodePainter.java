// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter (scrambled name QrCodePainter).
package unnamed;

import android.graphics.Bitmap;

/**
 * Paints an image (the TV pairing QR code) at its full size; size packs width (high 32 bits) and
 * height (low 32 bits) in pixels, g is the filter quality (1 = low, as the TV screen sets it).
 */
public final class QrCodePainter extends MenuItemContent1 {
    public final QrHolder image;
    public final long size;
    public int g;

    public QrCodePainter(QrHolder image, long size) {
        this.image = image;
        this.size = size;
    }

    /** The bitmap this painter draws. */
    @Override
    public Bitmap bitmap() {
        return this.image.a;
    }

    public int width() {
        return (int) (this.size >> 32);
    }

    public int height() {
        return (int) this.size;
    }
}
