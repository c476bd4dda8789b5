// Stand-in for a Play-services safe parcelable (a name and a bundle) (not served here).
// Scrambled name NamedBundle; read by ParcelableCreator kind 9.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A name (field 1) with its data bundle (field 2). */
public final class NamedBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedBundle> CREATOR = new ParcelableCreator(9);
    public final String name;
    public final Bundle extras;

    public NamedBundle(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    /** The safe-parcel layout ParcelableCreator kind 9 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeString(parcel, 1, this.name);
        if (this.extras != null) {
            int field2 = FloatArrays.beginObjectHeader(parcel, 2);
            parcel.writeBundle(this.extras);
            FloatArrays.finishObjectHeader(parcel, field2);
        }
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
