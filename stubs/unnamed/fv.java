// Stand-in for com.google.android.gms.common.ConnectionResult (not served here).
// R8 name fv.
package unnamed;

import android.app.PendingIntent;

/** {@link ConnectionFeature} under its R8 name, as ResolveAccountResponse (o13) holds it. */
public final class fv extends ConnectionFeature {
    public fv(int code, PendingIntent resolution, String message) {
        super(code, resolution, message);
    }
}
