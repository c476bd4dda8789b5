// Stand-in for androidx.core.widget.EdgeEffectCompat.Api31Impl (scrambled name EdgeEffectApi31; an R8 merge target of API 31 helpers).
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    /** A stretch edge effect (API 31). */
    public static EdgeEffect create(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable t) {
            return new EdgeEffect(context);
        }
    }

    /** How far the effect is stretched (API 31); 0 when the platform cannot tell. */
    public static float getDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable t) {
            return 0.0f;
        }
    }

    /** NotificationCompatBuilder.Api31Impl.setAuthenticationRequired(false), the only value the builder passes. */
    public static android.app.Notification.Action.Builder setAuthenticationRequired(android.app.Notification.Action.Builder builder) {
        return builder.setAuthenticationRequired(false);
    }
}
