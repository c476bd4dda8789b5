// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState (not served here).
// Scrambled name IntValue; read by ParcelableCreator kind 22.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved int state value: the parcel holds just the value. */
public final class IntValue implements Parcelable {
    public static final Parcelable.Creator<IntValue> CREATOR = new ParcelableCreator(22);
    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.value);
    }
}
