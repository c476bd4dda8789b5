/*
 * A parcelable value of a header, two flags, a count and two optional int arrays, written as
 * numbered fields inside one outer header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableGroup extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableGroup> CREATOR = new ParcelableWriter(8);
    public final Header header;
    public final boolean enabled;
    public final boolean visible;
    public final int[] firstIds;
    public final int count;
    public final int[] secondIds;

    public ParcelableGroup(Header header, boolean enabled, boolean visible, int[] firstIds, int count, int[] secondIds) {
        this.header = header;
        this.enabled = enabled;
        this.visible = visible;
        this.firstIds = firstIds;
        this.count = count;
        this.secondIds = secondIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader is passed back to endHeader after the last field,
        // bracketing fields 1 to 6, which are written in id order.
        int save = ComposeNodeHelper.beginHeader(parcel, 20293);
        ComposeNodeHelper.writeParcelableField(parcel, 1, this.header, flags);
        // Booleans are written as an int 1 or 0 after a field header whose second argument is 4,
        // and the count is written the same way.
        ComposeNodeHelper.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ComposeNodeHelper.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        int[] firstIds = this.firstIds;
        // A null array writes nothing at all, so field 4 (and likewise field 6) is absent from the
        // parcel rather than empty.
        if (firstIds != null) {
            int backup = ComposeNodeHelper.beginHeader(parcel, 4);
            parcel.writeIntArray(firstIds);
            ComposeNodeHelper.endHeader(parcel, backup);
        }
        ComposeNodeHelper.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        int[] secondIds = this.secondIds;
        if (secondIds != null) {
            int backup = ComposeNodeHelper.beginHeader(parcel, 6);
            parcel.writeIntArray(secondIds);
            ComposeNodeHelper.endHeader(parcel, backup);
        }
        ComposeNodeHelper.endHeader(parcel, save);
    }
}
