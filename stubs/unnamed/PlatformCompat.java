// Stand-in for androidx.core.splashscreen.SplashScreen.Impl / androidx.credentials.CredentialProviderFactory (not served here).
// That is: two classes R8 merged under one name (scrambled name PlatformCompat):
// androidx.core.splashscreen.SplashScreen.Impl (install) and
// androidx.credentials.CredentialProviderFactory (fallbackBackend, the pre-U provider lookup).
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import ru.galbemex.app.MainActivity;

public class PlatformCompat {
    /** Manifest meta-data key under which a library declares its credential provider class. */
    public static final String CREDENTIAL_PROVIDER_KEY = "androidx.credentials.CREDENTIAL_PROVIDER_KEY";

    public final MainActivity activity;

    public PlatformCompat(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * SplashScreen.installSplashScreen: once the splash is set up, the activity switches to the
     * theme its current theme names as postSplashScreenTheme, when it names one.
     */
    public void install() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        if (attr == 0) {
            return;
        }
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /**
     * The provider declared in the app's manifest (services whose meta-data carries
     * {@link #CREDENTIAL_PROVIDER_KEY}) that is available on the device; null when there is none
     * or more than one. Without the Play services credential library nothing is declared.
     */
    public CredentialBackend fallbackBackend() {
        PackageInfo info;
        try {
            info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        List<String> classNames = new ArrayList<>();
        if (info.services != null) {
            for (ServiceInfo service : info.services) {
                if (service.metaData != null) {
                    String name = service.metaData.getString(CREDENTIAL_PROVIDER_KEY);
                    if (name != null) {
                        classNames.add(name);
                    }
                }
            }
        }
        CredentialBackend found = null;
        for (String name : classNames) {
            try {
                Object candidate = Class.forName(name).getConstructor(Context.class).newInstance(activity);
                CredentialBackend backend = (CredentialBackend) candidate;
                if (backend.isAvailableOnDevice()) {
                    if (found != null) {
                        // More than one available provider: none is chosen.
                        return null;
                    }
                    found = backend;
                }
            } catch (Throwable ignored) {
            }
        }
        return found;
    }
}
