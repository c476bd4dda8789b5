// Stand-in for the Play services parcel held in field 9 of AccountCredential (not served here).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Not in the source: the fields of this parcel. No caller reads any, so it carries none; it is
 * written and read as an empty SafeParcelable object (unknown fields skipped).
 */
public final class Provenance extends Parcelable2 {
    public static final Parcelable.Creator<Provenance> CREATOR = new Parcelable.Creator<Provenance>() {
        @Override
        public Provenance createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Provenance();
        }

        @Override
        public Provenance[] newArray(int size) {
            return new Provenance[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof Provenance;
    }

    @Override
    public int hashCode() {
        return Provenance.class.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FloatArrays.finishHeader(parcel, FloatArrays.beginHeader(parcel, 20293));
    }
}
