// Stand-in for a Play-services safe parcelable holding one pending intent (not served here).
// Scrambled name PendingIntentHolderB; read by ParcelableCreator kind 25.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A Play-services result holding the pending intent to launch (field 1). */
public final class PendingIntentHolderB extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentHolderB> CREATOR = new ParcelableCreator(25);
    public final PendingIntent pendingIntent;

    public PendingIntentHolderB(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /** The safe-parcel layout ParcelableCreator kind 25 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeParcelable(parcel, 1, this.pendingIntent, flags);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
