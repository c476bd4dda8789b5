// Stand-in for androidx.compose.foundation.GlowEdgeEffectCompat (scrambled name LegacyEdgeEffect).
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** The glow edge effect used before API 31. */
public final class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
