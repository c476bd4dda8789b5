// Stand-in for androidx.core API 28 helpers (IconCompat.Api28Impl, NotificationCompatBuilder
// Api28Impl) (scrambled name PlatformApi28).
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class PlatformApi28 {
    private PlatformApi28() {
    }

    public static String getResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    /** setSemanticAction(SEMANTIC_ACTION_NONE), the only value the builder passes. */
    public static Notification.Action.Builder setSemanticAction(Notification.Action.Builder builder) {
        return builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
