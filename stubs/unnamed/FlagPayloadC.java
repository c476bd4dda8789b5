// Stand-in for a Play-services safe parcelable with one boolean field (not served here).
// Scrambled name FlagPayloadC; read by ParcelableCreator kind 7.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A Play-services option with one flag (field 1). */
public final class FlagPayloadC extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagPayloadC> CREATOR = new ParcelableCreator(7);
    public final boolean flag;

    public FlagPayloadC(boolean flag) {
        this.flag = flag;
    }

    /** The safe-parcel layout ParcelableCreator kind 7 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
