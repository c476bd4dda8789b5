// Stand-in for androidx.compose.foundation.lazy.layout.DefaultLazyKey (not served here).
// Scrambled name Placeholder: the key of a lazy item that has no key of its own (DispatchingAction),
// read back by ParcelableCreator kind 12.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The item's position serves as its key; two keys are equal when the positions are. */
public final class Placeholder implements Parcelable {
    public static final Parcelable.Creator<Placeholder> CREATOR = new ParcelableCreator(12);
    public final int index;

    public Placeholder(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Placeholder && ((Placeholder) other).index == this.index);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + this.index + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
    }
}
