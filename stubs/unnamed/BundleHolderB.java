// Stand-in for a Play-services safe parcelable holding one bundle (not served here).
// Scrambled name BundleHolderB; read by ParcelableCreator kind 18.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** A Play-services result holding one bundle (field 1). */
public final class BundleHolderB extends SingleBundleParcelable {
    public static final Parcelable.Creator<BundleHolderB> CREATOR = new ParcelableCreator(18);

    public BundleHolderB(Bundle bundle) {
        super(bundle);
    }
}
