// Stand-in for a Play-services safe parcelable without fields (not served here).
// Scrambled name EmptyPayload; read by ParcelableCreator kind 5.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A Play-services parcelable that carries no fields. */
public final class EmptyPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptyPayload> CREATOR = new ParcelableCreator(5);


    /** The safe-parcel layout ParcelableCreator kind 5 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
