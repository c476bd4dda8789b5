// Stand-in for androidx.compose.ui.text.intl.LocaleList.Companion (scrambled name PlatformLocales).
package unnamed;

import android.os.LocaleList;

public final class PlatformLocales {
    public static final PlatformLocales INSTANCE = new PlatformLocales();

    private PlatformLocales() {
    }

    /** LocaleList.current: the device's locale list. */
    public LocaleList current() {
        return LocaleList.getDefault();
    }
}
