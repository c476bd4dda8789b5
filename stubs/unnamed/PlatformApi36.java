// Stand-in for androidx.core NotificationCompatBuilder.Api36Impl (scrambled name PlatformApi36).
package unnamed;

import android.app.Notification;

/**
 * The API 36 builder options NotificationCompat applies: the compat notification never asks to be
 * promoted as ongoing, so setRequestPromotedOngoing(false) is called. The method is looked up at
 * run time because the platform classes compiled against here predate API 36.
 */
public final class PlatformApi36 {
    private PlatformApi36() {
    }

    public static void applyApi36Options(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
        } catch (ReflectiveOperationException e) {
            // Before API 36 the method does not exist; callers only come here from API 36 on.
        }
    }
}
