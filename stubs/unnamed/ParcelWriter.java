// Stand-in for com.google.android.gms.internal.common.zzc (binder parcel helper) (not served here).
// That is: the Play-services binder parcel helper (com.google.android.gms.internal.*.zzc; scrambled name ParcelWriter).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    /** Read by callers only to load this class. */
    public static final int INIT = 0;

    private ParcelWriter() {
    }

    /** A typed parcelable preceded by a presence flag (0 for null). */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
