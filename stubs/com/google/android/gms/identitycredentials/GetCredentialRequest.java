// Stand-in for com.google.android.gms.identitycredentials.GetCredentialRequest (not served here).
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import java.util.List;

import unnamed.AbstractSafeParcelable;
import unnamed.FloatArrays;

/**
 * A credential request for the Play-services identity credential service: the options, request
 * data, origin and the receiver of the result. Fields 1 to 4, as ParcelableCreator kind 17 reads.
 */
public final class GetCredentialRequest extends AbstractSafeParcelable {
    public final List credentialOptions;
    public final Bundle data;
    public final String origin;
    public final ResultReceiver resultReceiver;

    public GetCredentialRequest(List credentialOptions, Bundle data, String origin, ResultReceiver resultReceiver) {
        this.credentialOptions = credentialOptions;
        this.data = data;
        this.origin = origin;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeList(parcel, 1, credentialOptions);
        if (data != null) {
            int field = FloatArrays.beginObjectHeader(parcel, 2);
            parcel.writeBundle(data);
            FloatArrays.finishObjectHeader(parcel, field);
        }
        FloatArrays.writeString(parcel, 3, origin);
        FloatArrays.writeParcelable(parcel, 4, resultReceiver, flags);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
