// Stand-in for com.google.android.gms.common.GoogleApiAvailability: Play services are not on this device.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AvailabilityChecker {
    /** ConnectionResult.SERVICE_MISSING. */
    public static final int SERVICE_MISSING = 1;

    /** isGooglePlayServicesAvailable(context, minVersion): always SERVICE_MISSING here. */
    public int availabilityStatus(Context context, int minVersion) {
        return SERVICE_MISSING;
    }

    /** getErrorResolutionIntent(context, code, tracking): no store to send the user to, so none. */
    public Intent resolutionIntent(Context context, int resultCode, String tracking) {
        return null;
    }

    /** showErrorNotification: the stand-in has no notification text of its own, so it shows nothing. */
    public void showErrorNotification(Context context, int resultCode, PendingIntent resolution) {
    }
}
