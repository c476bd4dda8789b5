// Stand-in for a Play-services safe parcelable (a pending intent and its NamedBundle) (not served here).
// Scrambled name PendingAction; read by ParcelableCreator kind 8.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A pending intent to launch (field 1) with the named data that goes with it (field 2). */
public final class PendingAction extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingAction> CREATOR = new ParcelableCreator(8);
    public final PendingIntent pendingIntent;
    public final NamedBundle namedBundle;

    public PendingAction(PendingIntent pendingIntent, NamedBundle namedBundle) {
        this.pendingIntent = pendingIntent;
        this.namedBundle = namedBundle;
    }

    /** The safe-parcel layout ParcelableCreator kind 8 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeParcelable(parcel, 1, this.pendingIntent, flags);
        FloatArrays.writeParcelable(parcel, 2, this.namedBundle, flags);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
