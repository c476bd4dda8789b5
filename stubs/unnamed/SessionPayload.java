// Stand-in for a Play-services safe parcelable nested in SessionInfo (not served here).
// Scrambled name SessionPayload. Its fields are not in the code: it reads and writes an empty object.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The payload SessionInfo carries in field 1. */
public final class SessionPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionPayload> CREATOR = new Parcelable.Creator<SessionPayload>() {
        @Override
        public SessionPayload createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new SessionPayload();
        }

        @Override
        public SessionPayload[] newArray(int size) {
            return new SessionPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        FloatArrays.finishObjectHeader(parcel, FloatArrays.beginObjectHeader(parcel, 20293));
    }
}
