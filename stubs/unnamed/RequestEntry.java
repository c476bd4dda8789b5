// Stand-in for com.google.android.gms.identitycredentials.CredentialOption (not served here).
// Scrambled name RequestEntry; read by ParcelableCreator kind 10.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One credential option of a GetCredentialRequest (fields 1 to 6). */
public final class RequestEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestEntry> CREATOR = new ParcelableCreator(10);
    public final String type;
    public final Bundle credentialRetrievalData;
    public final Bundle candidateQueryData;
    public final String requestMatcher;
    public final String requestType;
    public final String protocolType;

    public RequestEntry(String type, Bundle credentialRetrievalData, Bundle candidateQueryData, String requestMatcher, String requestType, String protocolType) {
        this.type = type;
        this.credentialRetrievalData = credentialRetrievalData;
        this.candidateQueryData = candidateQueryData;
        this.requestMatcher = requestMatcher;
        this.requestType = requestType;
        this.protocolType = protocolType;
    }

    /** The safe-parcel layout ParcelableCreator kind 10 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeString(parcel, 1, this.type);
        if (this.credentialRetrievalData != null) {
            int field2 = FloatArrays.beginObjectHeader(parcel, 2);
            parcel.writeBundle(this.credentialRetrievalData);
            FloatArrays.finishObjectHeader(parcel, field2);
        }
        if (this.candidateQueryData != null) {
            int field3 = FloatArrays.beginObjectHeader(parcel, 3);
            parcel.writeBundle(this.candidateQueryData);
            FloatArrays.finishObjectHeader(parcel, field3);
        }
        FloatArrays.writeString(parcel, 4, this.requestMatcher);
        FloatArrays.writeString(parcel, 5, this.requestType);
        FloatArrays.writeString(parcel, 6, this.protocolType);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
