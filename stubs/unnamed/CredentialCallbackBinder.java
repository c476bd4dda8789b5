// Stand-in for com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks.Stub (not served here).
// That is: the IIdentityCredentialCallbacks stub of the credential call (scrambled name CredentialCallbackBinder).
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Transaction 1 carries the call's Status and, on success, the pending intent that opens the
 * credential picker: a success completes the source with the intent, a failure with ApiFailure.
 */
public final class CredentialCallbackBinder extends BaseWrapper {
    public final CompletionSource completionSource;

    public CredentialCallbackBinder(CompletionSource completionSource) {
        super(0, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
        this.completionSource = completionSource;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
        PendingIntent intent = (PendingIntent) ParcelUtils.readTyped(data, PendingIntent.CREATOR);
        if (status != null && status.f <= 0) {
            completionSource.trySetResult(intent);
        } else {
            completionSource.trySetException(new ApiFailure(status != null ? status : new Status(8, null, null, null)));
        }
        return true;
    }
}
