/*
 * Base class for callbacks tied to a feature id. Subclasses run against a connection, may throw
 * DeadObjectException, and report outcomes through the status, exception and listener hooks.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallback {
    public final int featureId;

    public RemoteCallback(int featureId) {
        this.featureId = featureId;
    }

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name and its
     * localized message. An exception without a message gives "DeadObjectException: null".
     */
    public static Status statusFrom(RemoteException e) {
        String s = new StringBuilder(e.getClass().getSimpleName()).append(": ").append(e.getLocalizedMessage())
                .toString();
        return new Status(19, s, null, null);
    }

    public abstract void onStatus(Status status);

    public abstract void onException(Exception exception);

    public abstract void execute(ConnectionInfo2 connection) throws DeadObjectException;

    public abstract void notifyListener(ConfigurableHandler result, boolean success);
}
