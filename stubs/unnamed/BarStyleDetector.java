// Stand-in for the default detectDarkMode of androidx.activity.SystemBarStyle.auto (scrambled name BarStyleDetector).
package unnamed;

import android.content.res.Resources;

/** True when the configuration's night-mode field (uiMode & 0x30) is UI_MODE_NIGHT_YES (0x20). */
public final class BarStyleDetector implements ActivityLog {
    public final int kind;

    public BarStyleDetector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & 0x30) == 0x20;
    }
}
