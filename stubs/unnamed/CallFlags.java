// Stand-in for com.google.android.gms.common.internal.ComplianceOptions (not served here).
// Scrambled name CallFlags.
package unnamed;

import android.os.Parcel;

/** Who a call is for and why: caller and data-owner product ids, processing reason, user data. */
public final class CallFlags extends AbstractSafeParcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public CallFlags(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(callerProductId);
        FloatArrays.writeHeader(parcel, 2, 4);
        parcel.writeInt(dataOwnerProductId);
        FloatArrays.writeHeader(parcel, 3, 4);
        parcel.writeInt(processingReason);
        FloatArrays.writeHeader(parcel, 4, 4);
        parcel.writeInt(isUserData ? 1 : 0);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
