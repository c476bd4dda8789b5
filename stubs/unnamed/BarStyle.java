// Stand-in for androidx.activity.SystemBarStyle (scrambled name BarStyle).
package unnamed;

import android.content.res.Resources;

/**
 * The colour of one system bar: lightColor on a light theme, darkColor on a dark one, and how to
 * tell which theme is on (a kotlin Function1 of Resources giving Boolean, true when dark).
 */
public final class BarStyle {
    public final int lightColor;
    public final int darkColor;
    public final Object detectDarkMode;

    public BarStyle(int lightColor, int darkColor, Object detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) ((kotlin.jvm.functions.Function1) detectDarkMode).invoke(resources);
    }
}
