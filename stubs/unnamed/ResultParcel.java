// Stand-in for androidx.fragment.app.BackStackState (not served here).
// Scrambled name ResultParcel; read by ParcelableCreator kind 3.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A saved back stack: the whos of its fragments and its transactions. */
public final class ResultParcel implements Parcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelableCreator(3);
    public final ArrayList<String> fragments;
    public final ArrayList<EventParcel> transactions;

    public ResultParcel(Parcel parcel) {
        this.fragments = parcel.createStringArrayList();
        this.transactions = parcel.createTypedArrayList(EventParcel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.fragments);
        parcel.writeTypedList(this.transactions);
    }
}
