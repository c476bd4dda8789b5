// Stand-in for the Play Core requestInAppReview task (not served here).
// That is: the Play Core review request task (requestInAppReview on the bound service; scrambled name ReviewRequestRunnable).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Asks the bound review service for the flow; a remote failure fails the result source. */
public final class ReviewRequestRunnable extends CallbackRunnable2 {
    public final ServiceConnectionManager connection;
    public final TaskSource resultSource;
    public final ReviewRequestCallback callback;

    public ReviewRequestRunnable(ServiceConnectionManager connection, TaskSource errorSource, TaskSource resultSource, ReviewRequestCallback callback) {
        super(errorSource);
        this.connection = connection;
        this.resultSource = resultSource;
        this.callback = callback;
    }

    @Override
    public void execute() {
        String packageName = callback.service.packageName;
        try {
            Bundle options = new Bundle();
            options.putInt("playcore_version_code", 0);
            connection.service.a(packageName, options, callback);
        } catch (RemoteException e) {
            resultSource.trySetException(new RuntimeException(e));
        }
    }
}
