/*
 * Parcelable base whose writeToParcel casts the instance to ReviewInfo and writes its
 * pendingIntent, then isNoOp as the int 1 or 0; a reader must use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableValue implements Parcelable {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelCreator(23);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ReviewInfo data = (ReviewInfo) this;
        parcel.writeParcelable(data.pendingIntent, 0);
        parcel.writeInt(data.isNoOp ? 1 : 0);
    }
}
