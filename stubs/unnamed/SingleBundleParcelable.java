// Stand-in for the shared shape of the Play-services safe parcelables holding one bundle (not served here).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** A Play-services result holding one bundle (field 1); BundleHolder, BundleHolderB and ExtrasHolder. */
public abstract class SingleBundleParcelable extends AbstractSafeParcelable {
    public final Bundle bundle;

    protected SingleBundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The safe-parcel layout ParcelableCreator reads back. */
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
