// Stand-in for a Play-services safe parcelable holding one bundle (not served here).
// Scrambled name ExtrasHolder; read by ParcelableCreator kind 13.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A Play-services result holding one bundle (field 1). */
public final class ExtrasHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new ParcelableCreator(13);
    public final Bundle bundle;

    public ExtrasHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The safe-parcel layout ParcelableCreator kind 13 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        if (this.bundle != null) {
            int field1 = FloatArrays.beginObjectHeader(parcel, 1);
            parcel.writeBundle(this.bundle);
            FloatArrays.finishObjectHeader(parcel, field1);
        }
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
