// Stand-in for com.google.android.play.core.appupdate.internal.IAppUpdateService (the Play Store's
// update service; not served here).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The bound update service. */
public interface AppUpdateService {
    void requestUpdateInfo(String callerPackage, Bundle request, UpdateInfoCallback callback) throws RemoteException;
}
