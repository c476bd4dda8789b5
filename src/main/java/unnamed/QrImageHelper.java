package unnamed;

import android.graphics.Bitmap;

/** The TV pairing QR code under the name QrLoginRunnable uses; {@link SharedHandlers} draws it. */
public final class QrImageHelper {
    private QrImageHelper() {
    }

    /** The pairing link as a 560x560 QR bitmap. */
    public static Bitmap createQrBitmap(String pairingUrl) throws Exception {
        return SharedHandlers.createQrBitmap(pairingUrl);
    }
}
