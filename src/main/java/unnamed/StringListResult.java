/*
 * Parcelable result carrying a string list and a status string. getStatus returns one of two
 * Status constants depending only on whether the status string is non-null. writeToParcel wraps
 * its fields in an object header: the list as field 1, written only when non-null, and the status
 * as field 2. CREATOR rebuilds instances through the shared creator with kind 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StringListResult extends Parcelable2 implements Result {
    public static final Parcelable.Creator<StringListResult> CREATOR = new ParcelCreator(5);
    public final List items;
    public final String status;

    public StringListResult(String status, ArrayList items) {
        this.items = items;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        if (this.status != null) {
            return Status.j;
        }
        return Status.n;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = FloatArrays.beginObjectHeader(parcel, 20293);
        List list = this.items;
        // A null list writes no field 1 at all, so a reader gets the field as absent rather than
        // as an empty list.
        if (list != null) {
            int listHeader = FloatArrays.beginObjectHeader(parcel, 1);
            parcel.writeStringList(list);
            FloatArrays.finishObjectHeader(parcel, listHeader);
        }
        FloatArrays.writeString(parcel, 2, this.status);
        FloatArrays.finishObjectHeader(parcel, header);
    }
}
