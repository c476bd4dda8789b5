// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (not served here).
// Scrambled name LabelCount; read by ParcelableCreator kind 14.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A fragment that launched a request: its who (label) and request code (count). */
public final class LabelCount implements Parcelable {
    public static final Parcelable.Creator<LabelCount> CREATOR = new ParcelableCreator(14);
    public String label;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }
}
