// Stand-in for com.google.android.gms.common.wrappers.Wrappers / PackageManagerWrapper (scrambled
// name AppContextHolder).
package unnamed;

import android.content.Context;

/** Wrappers.packageManager(context): a holder of the application context, for package queries. */
public final class AppContextHolder {
    private static AppContextHolder instance;

    public final Context context;

    private AppContextHolder(Context context) {
        this.context = context;
    }

    /** One holder for the application context (the given context when it has none). */
    public static synchronized AppContextHolder of(Context context) {
        Context app = context.getApplicationContext();
        Context target = app != null ? app : context;
        if (instance == null || instance.context != target) {
            instance = new AppContextHolder(target);
        }
        return instance;
    }
}
