// Stand-in for com.google.android.play.core.appupdate.AppUpdateManager (not served here).
// That is: the Play Core in-app update client (com.google.android.play.core.appupdate
// AppUpdateManager with its AppUpdateService; scrambled name UpdateManager).
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Asks the Play Store for update info of this app. Play services are not served here, so there is
 * no update service to bind: as on a device without the Play Store, every request fails with
 * install error -9 (API not available).
 */
public final class UpdateManager {
    /** InstallErrorCode.ERROR_API_NOT_AVAILABLE. */
    public static final int ERROR_API_NOT_AVAILABLE = -9;

    /** The update requests' logger. */
    public static final ServiceLogger logger = new ServiceLogger("AppUpdateService");

    public final String callerPackage;
    /** The connection to the update service; null, as there is none here. */
    public BinderConnection connection;

    public UpdateManager(Context context) {
        this.callerPackage = context.getPackageName();
    }

    /** getAppUpdateInfo(): the task fails with InstallException(-9). */
    public UpdateTask requestUpdateInfo() {
        return Task.failed(new InstallException(ERROR_API_NOT_AVAILABLE));
    }

    /** getAppUpdateInfo() as the background job spells it (its result would be an UpdateCheckResult). */
    public UpdateTask checkStatus() {
        return requestUpdateInfo();
    }

    /** The request bundle of requestUpdateInfo. */
    public static Bundle createRequestBundle(UpdateManager manager, String packageName) {
        // Not in the source: the request's keys and values; the bundle stays empty.
        return new Bundle();
    }

    /** com.google.android.play.core.install.InstallException. */
    public static final class InstallException extends Exception {
        public final int errorCode;

        public InstallException(int errorCode) {
            super("Install Error(" + errorCode + "): The API is not available on this device.");
            this.errorCode = errorCode;
        }
    }
}
