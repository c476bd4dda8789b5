// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableLongState (not served here).
// Scrambled name LongValue; read by ParcelableCreator kind 23.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved long state value: the parcel holds just the value. */
public final class LongValue implements Parcelable {
    public static final Parcelable.Creator<LongValue> CREATOR = new ParcelableCreator(23);
    public long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.value);
    }
}
