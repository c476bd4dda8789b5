// Stand-in for a Play-services safe parcelable with one boolean field (not served here).
// Scrambled name FlagPayloadB; read by ParcelableCreator kind 6.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A Play-services option with one flag (field 1). */
public final class FlagPayloadB extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagPayloadB> CREATOR = new ParcelableCreator(6);
    public final boolean flag;

    public FlagPayloadB(boolean flag) {
        this.flag = flag;
    }

    /** The safe-parcel layout ParcelableCreator kind 6 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
