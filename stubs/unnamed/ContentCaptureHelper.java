// Stand-in for androidx.core.app.NotificationCompatBuilder.Api29Impl (scrambled name ContentCaptureHelper; an R8 merge target of API 29 helpers).
package unnamed;

import android.app.Notification;

/** The API 29 notification builder calls CompatBuilder makes. */
public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    /** setContextual(false): the builder's actions are never contextual. */
    public static Notification.Action.Builder setContextual(Notification.Action.Builder builder) {
        return builder.setContextual(false);
    }

    public static Notification.Builder setAllowSystemActions(Notification.Builder builder, boolean allow) {
        return builder.setAllowSystemGeneratedContextualActions(allow);
    }

    /** setBubbleMetadata(null): the builder never sets bubble metadata. */
    public static Notification.Builder clearBubbleMetadata(Notification.Builder builder) {
        return builder.setBubbleMetadata(null);
    }
}
