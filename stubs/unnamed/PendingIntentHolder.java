// Stand-in for a Play-services safe parcelable holding one pending intent (not served here).
// Scrambled name PendingIntentHolder; read by ParcelableCreator kind 24.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A Play-services result holding the pending intent to launch (field 1). */
public final class PendingIntentHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new ParcelableCreator(24);
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /** The safe-parcel layout ParcelableCreator kind 24 reads back. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeParcelable(parcel, 1, this.pendingIntent, flags);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
