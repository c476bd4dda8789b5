// Stand-in for a Play-services safe parcelable holding one bundle (not served here).
// Scrambled name BundleHolder; read by ParcelableCreator kind 11.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** A Play-services result holding one bundle (field 1). */
public final class BundleHolder extends SingleBundleParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelableCreator(11);

    public BundleHolder(Bundle bundle) {
        super(bundle);
    }
}
