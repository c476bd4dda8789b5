// Stand-in for a Play-services safe parcelable holding one bundle (not served here).
// Scrambled name ExtrasHolder; read by ParcelableCreator kind 13.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/** A Play-services result holding one bundle (field 1). */
public final class ExtrasHolder extends SingleBundleParcelable {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new ParcelableCreator(13);

    public ExtrasHolder(Bundle bundle) {
        super(bundle);
    }
}
