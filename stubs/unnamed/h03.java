// Stand-in for Parcelable.Creator of com.google.android.gms.common.internal.ResolveAccountResponse (not served here).
// That is: Parcelable.Creator implementations R8 merged under one name (R8 name h03):
// kind 9 creates ResolveAccountResponse (o13).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class h03 implements Parcelable.Creator {
    public final int kind;

    public h03(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // This stub ignores kind and always reads a ResolveAccountResponse (o13), whereas the
        // merged creator it imitates picks the class to build by kind.
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        IBinder accessor = null;
        fv result = null;
        boolean saveDefaultAccount = false;
        boolean fromCrossClientAuth = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    ParcelReader.readSize(parcel, header);
                    version = parcel.readInt();
                    break;
                case 2: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        accessor = parcel.readStrongBinder();
                        parcel.setDataPosition(start + size);
                    }
                    break;
                }
                case 3: {
                    ConnectionFeature read = (ConnectionFeature) ParcelReader.createParcelable(parcel, header, ConnectionFeature.CREATOR);
                    result = read == null ? null : new fv(read.code, read.resolution, read.message);
                    break;
                }
                case 4:
                    saveDefaultAccount = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fromCrossClientAuth = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new o13(version, accessor, result, saveDefaultAccount, fromCrossClientAuth);
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays are always o13 here, whatever the kind.
        return new o13[size];
    }
}
