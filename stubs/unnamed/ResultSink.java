// Stand-in for com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl (not served here).
// Scrambled name ResultSink.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * One API call: run executes it on a connected client; the outcome becomes this pending result.
 */
public abstract class ResultSink extends BasePendingResult {
    protected ResultSink(Object client) {
        super(client);
    }

    /** The call itself, made on the client. */
    protected abstract void doExecute(ApiClientBase client) throws RemoteException;

    public final void run(ApiClientBase client) throws RemoteException {
        doExecute(client);
    }

    /** setFailedResult: a failure status becomes the subclass's failed result. */
    public final void fail(Status status) {
        if (status.f <= 0) {
            throw new IllegalArgumentException("Failed result must not be success");
        }
        setResult((Result) createFailedResult(status));
    }

    /** The status callback of the sign-in service: the status is the result. */
    public final void e(Status status) {
        setResult(status);
    }
}
