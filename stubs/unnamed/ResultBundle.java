// Stand-in for androidx.fragment.app.FragmentManagerState (not served here).
// Scrambled name ResultBundle; read by ParcelableCreator kind 15.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A fragment manager's saved state: active and added fragment whos (keys, addedKeys), the back
 * stack (events) and its index, the primary navigation fragment (name), the saved back stacks
 * (resultKeys, results) and the fragments waiting for a result (labelCounts).
 */
public final class ResultBundle implements Parcelable {
    public static final Parcelable.Creator<ResultBundle> CREATOR = new ParcelableCreator(15);
    public ArrayList<String> keys;
    public ArrayList<String> addedKeys;
    public EventParcel[] events;
    public int index;
    public String name;
    public ArrayList<String> resultKeys;
    public ArrayList<ResultParcel> results;
    public ArrayList<LabelCount> labelCounts;

    @Override
    public int describeContents() {
        return 0;
    }

    /** The order ParcelableCreator kind 15 reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.keys);
        parcel.writeStringList(this.addedKeys);
        parcel.writeTypedArray(this.events, flags);
        parcel.writeInt(this.index);
        parcel.writeString(this.name);
        parcel.writeStringList(this.resultKeys);
        parcel.writeTypedList(this.results);
        parcel.writeTypedList(this.labelCounts);
    }
}
