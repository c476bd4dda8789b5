// Stand-in for androidx.core.graphics.drawable.IconCompat.Api30Impl (scrambled name PlatformApi30).
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class PlatformApi30 {
    private PlatformApi30() {
    }

    public static Icon createWithAdaptiveBitmapContentUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
