/*
 * A parcelable list of UvmEntry values that can be written to a parcel, encoded as JSON, and
 * compared as an unordered collection.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class UvmEntryList extends Parcelable2 {
    public static final Parcelable.Creator<UvmEntryList> CREATOR = new SafeParcelCreator(25);
    public final List entries;

    public UvmEntryList(ArrayList entries) {
        this.entries = entries;
    }

    public final JSONArray toJson() {
        int i = 0;
        try {
            JSONArray jSONArray = new JSONArray();
            List list = this.entries;
            // A null list encodes as an empty JSON array rather than failing.
            if (list == null) {
                return jSONArray;
            }
            while (i < list.size()) {
                UvmEntry entry = (UvmEntry) list.get(i);
                JSONArray jSONArray2 = new JSONArray();
                // Each entry becomes a three-element inner array, so two entries give
                // [[v,k,m],[v,k,m]] at indexes 0 and 1.
                jSONArray2.put(entry.verificationMethod);
                jSONArray2.put(entry.keyProtection);
                jSONArray2.put(entry.matcherProtection);
                jSONArray.put(i, jSONArray2);
                i++;
            }
            return jSONArray;
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers of toJson never need to
            // catch it.
            throw new RuntimeException("Error encoding UvmEntries to JSON object", e);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntryList)) {
            return false;
        }
        List list = ((UvmEntryList) obj).entries;
        List list2 = this.entries;
        if (list2 == null && list == null) {
            return true;
        }
        // Mutual containsAll ignores order and duplicate counts, so [a,a,b] equals [b,a]; exactly
        // one null list gives false.
        return list2 != null && list != null && list2.containsAll(list) && list.containsAll(list2);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object[] objArr = new Object[1];
        List list = this.entries;
        // Hashing a HashSet of the entries matches equals, so lists with the same members hash
        // alike whatever their order or duplicates.
        objArr[0] = list == null ? null : new HashSet(list);
        return Arrays.hashCode(objArr);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = FloatArrays.beginHeader(parcel, 20293);
        // The entries are written as field 1 between beginHeader and finishHeader, and
        // finishHeader needs the position that beginHeader returned.
        FloatArrays.writeList(parcel, 1, this.entries);
        FloatArrays.finishHeader(parcel, header);
    }
}
