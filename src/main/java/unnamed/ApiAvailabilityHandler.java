/*
 * Handler that reacts only to message code 1. It asks the availability checker for a status
 * against the required version and, for four status codes, posts an error notification carrying a
 * resolution intent. It binds to the calling thread's looper, or to the main looper when that
 * thread has none. It keeps the application context rather than the context passed in.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends BaseHandler {
    public final AvailabilityChecker availability;
    public final Context appContext;

    public ApiAvailabilityHandler(AvailabilityChecker availabilityChecker, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availabilityChecker;
        this.appContext = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int requiredVersion = AvailabilityVersion.REQUIRED_VERSION;
        AvailabilityChecker availabilityChecker = this.availability;
        Context context = this.appContext;
        int resultCode = availabilityChecker.availabilityStatus(context, requiredVersion);
        int versionCode = AvailabilityDefaults.VERSION_CODE;
        if (resultCode == 1 || resultCode == 2 || resultCode == 3 || resultCode == 9) {
            Intent intent = availabilityChecker.resolutionIntent(context, resultCode, "n");
            // When no resolution intent exists the notification is still shown, only with a null
            // action.
            PendingIntent activity = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592);
            availabilityChecker.showErrorNotification(context, resultCode, activity);
        }
    }
}
