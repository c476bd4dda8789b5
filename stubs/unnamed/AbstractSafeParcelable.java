// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (not served here).
// Scrambled name AbstractSafeParcelable.
package unnamed;

import android.os.Parcelable;

/** Base of the Play-services parcelables: each writes its own fields; no file descriptors. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
