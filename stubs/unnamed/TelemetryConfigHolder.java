// Stand-in for com.google.android.gms.common.internal.RootTelemetryConfigManager (not served here;
// scrambled name TelemetryConfigHolder): the root telemetry settings last received from the service.
package unnamed;

/** One per process; current is null until settings arrive, which they never do without Play services. */
public final class TelemetryConfigHolder {
    private static TelemetryConfigHolder instance;

    /** The settings in force (a Header), or null. */
    public volatile Object current;

    private TelemetryConfigHolder() {
    }

    public static synchronized TelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }
}
