// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState (not served here).
// Scrambled name FloatValue; read by ParcelableCreator kind 21.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved float state value: the parcel holds just the value. */
public final class FloatValue implements Parcelable {
    public static final Parcelable.Creator<FloatValue> CREATOR = new ParcelableCreator(21);
    public float value;

    public FloatValue(float value) {
        this.value = value;
    }

    /** MutableFloatState.floatValue = value. */
    public void set(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.value);
    }
}
