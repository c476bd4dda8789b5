// Stand-in for androidx.core.splashscreen.SplashScreen.Impl31 (not served here).
// Scrambled name PlatformCompatApi31.
package unnamed;

import ru.galbemex.app.MainActivity;

/** From API 31 the platform draws the splash; install still applies the post-splash theme. */
public final class PlatformCompatApi31 extends PlatformCompat {
    public PlatformCompatApi31(MainActivity activity) {
        super(activity);
    }
}
