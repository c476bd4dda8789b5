// Stand-in for com.google.android.gms.common.internal.zzk (the connection info a Play-services client
// gets on connecting; not served here; scrambled name ConnectionTelemetry).
package unnamed;

/** The telemetry configuration that came with the connection. */
public final class ConnectionTelemetry {
    public final ParcelableGroup configuration;

    public ConnectionTelemetry(ParcelableGroup configuration) {
        this.configuration = configuration;
    }
}
