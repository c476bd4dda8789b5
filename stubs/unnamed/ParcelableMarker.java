// Stand-in for a Play-services safe parcelable without fields (not served here).
// Scrambled name ParcelableMarker; read by ParcelableCreator kind 28.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A Play-services parcelable that carries no fields. */
public final class ParcelableMarker extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableMarker> CREATOR = new ParcelableCreator(28);


    /** The safe-parcel layout ParcelableCreator kind 28 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
