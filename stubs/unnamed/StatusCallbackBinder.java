// Stand-in for a Play-services IStatusCallback stub (scrambled name StatusCallbackBinder), as
// ObjectWrapper type 24 passes it with its one-way call.
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Transaction 1 carries the call's Status: a success completes the source with null, a failure
 * with ApiFailure (as CredentialCallbackBinder does). The interface descriptor is not in the code,
 * so the stub is attached without one.
 */
public final class StatusCallbackBinder extends BaseWrapper {
    public final CompletionSource completionSource;

    public StatusCallbackBinder(CompletionSource completionSource, int kind) {
        super(kind);
        this.completionSource = completionSource;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
        if (status != null && status.f <= 0) {
            completionSource.trySetResult(null);
        } else {
            completionSource.trySetException(new ApiFailure(status != null ? status : new Status(8, null, null, null)));
        }
        return true;
    }
}
