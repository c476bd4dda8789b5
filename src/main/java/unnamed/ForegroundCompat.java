package unnamed;

import android.app.Notification;
import android.app.Service;

/** Starts the VPN service in the foreground with the service type the manifest declares. */
public final class ForegroundCompat {
    /** Foreground notification id of the VPN service. */
    public static final int NOTIFICATION_ID = 4101;
    /** ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED (API 34+). */
    public static final int TYPE_SYSTEM_EXEMPTED = 1024;

    private ForegroundCompat() {
    }

    /** Only called on API 34+, where a typed start is required. */
    public static void start(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, TYPE_SYSTEM_EXEMPTED);
    }
}
