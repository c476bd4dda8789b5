package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's wish to stay connected: safe_access_vpn_intent/connection_desired, the preference
 * CacheFactory.connect and disconnect write and the tile reads. The VPN service stays sticky
 * while it is set.
 */
public final class AutoConnectPreference {
    public static final String PREFERENCES = "safe_access_vpn_intent";
    public static final String KEY = "connection_desired";

    private final SharedPreferences preferences;

    public AutoConnectPreference(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, 0);
    }

    public final boolean isEnabled() {
        return preferences.getBoolean(KEY, false);
    }

    public final void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY, enabled).apply();
    }
}
