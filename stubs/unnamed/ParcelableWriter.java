// Stand-in for the Play services SafeParcelable creators (zz*.createFromParcel) of the parcels that
// name it by kind: 2 = ParcelablePair, 8 = ParcelableGroup. Scrambled name ParcelableWriter.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what the parcel's own writeToParcel wrote, field by field number. */
public final class ParcelableWriter implements Parcelable.Creator {
    public final int kind;

    public ParcelableWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 2: {
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: first = ParcelReader.createByteArray(parcel, header); break;
                        case 2: second = ParcelReader.createByteArray(parcel, header); break;
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelablePair(first == null ? null : new PayloadField(first),
                        second == null ? null : new PayloadField(second));
            }
            case 8: {
                Header root = null;
                boolean enabled = false;
                boolean visible = false;
                int[] firstIds = null;
                int count = 0;
                int[] secondIds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: root = (Header) ParcelReader.createParcelable(parcel, header, Header.CREATOR); break;
                        case 2: enabled = ParcelReader.readBoolean(parcel, header); break;
                        case 3: visible = ParcelReader.readBoolean(parcel, header); break;
                        case 4: firstIds = ParcelReader.createIntArray(parcel, header); break;
                        case 5: count = ParcelReader.readInt(parcel, header); break;
                        case 6: secondIds = ParcelReader.createIntArray(parcel, header); break;
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableGroup(root, enabled, visible, firstIds, count, secondIds);
            }
            // One creator here serves several parcel types chosen by kind, and an unknown kind
            // throws, whereas each Play services creator is generated for a single type.
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2: return new ParcelablePair[size];
            case 8: return new ParcelableGroup[size];
            default: return new Object[size];
        }
    }
}
