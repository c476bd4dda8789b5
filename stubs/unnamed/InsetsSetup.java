// Stand-in for the body of androidx.activity.EdgeToEdge.enable (scrambled name InsetsSetup).
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Styles the system bars for the current theme: each bar's style decides from the resources
 * whether the theme is dark, and the implementation applies the colours. Run again when the
 * configuration changes.
 */
public final class InsetsSetup implements Runnable {
    public final SystemBarStyler impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public InsetsSetup(SystemBarStyler impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity,
            View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean statusDark = statusBarStyle.isDark(view.getResources());
        boolean navigationDark = navigationBarStyle.isDark(view.getResources());
        impl.applyStyle(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusDark, navigationDark);
    }
}
