/*
 * A Parcelable holding two optional PayloadFields. equals and hashCode both use the two fields and
 * treat null as a value. writeToParcel writes a header, the encoded form of each field under field
 * numbers 1 and 2, or null when a field is absent, and then closes the header. Android rebuilds
 * instances from a parcel through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelablePair extends o0 {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelableWriter(2);
    public final PayloadField first;
    public final PayloadField second;

    public ParcelablePair(PayloadField first, PayloadField second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelablePair)) {
            return false;
        }
        ParcelablePair parcelablePair = (ParcelablePair)obj;
        // Both fields are compared null-tolerantly, so two pairs with both fields null are equal.
        if (!ProtocolUtils.equalsNullSafe(this.first, parcelablePair.first) || !ProtocolUtils.equalsNullSafe(this.second, parcelablePair.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object[] objArr = {this.first, this.second};
        // Arrays.hashCode accepts null elements, so a pair with missing fields still hashes.
        return Arrays.hashCode(objArr);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by writeHeader is passed to finishWrite after both fields are
        // written, so the header can be completed once their size is known.
        int iWriteHeader = FloatArrays.writeHeader(parcel, 20293);
        PayloadField firstField = this.first;
        // Field numbers 1 and 2 tell the two values apart in the parcel, so changing either
        // changes the written format.
        FloatArrays.writeParcelable(parcel, 1, firstField == null ? null : firstField.encode());
        PayloadField secondField = this.second;
        FloatArrays.writeParcelable(parcel, 2, secondField != null ? secondField.encode() : null);
        FloatArrays.finishWrite(parcel, iWriteHeader);
    }
}
