package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The installation identity store: the application context and the preferences that hold
 * installation_id_v1 (AppStateSupplier reads and writes them under its class lock). The file
 * name of the original store is not in the code; the default preferences of the package are used.
 */
public final class ContentCaptureSessionWrapper {
    public final Object context;
    public final Object preferences;

    public ContentCaptureSessionWrapper(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = appContext;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }
}
