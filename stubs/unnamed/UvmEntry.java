// Stand-in for com.google.android.gms.fido.fido2.api.common.UvmEntry (not served here): one
// user-verification entry of UvmEntryList.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UvmEntry extends Parcelable2 {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new Parcelable.Creator<UvmEntry>() {
        @Override
        public UvmEntry createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int verificationMethod = 0;
            int keyProtection = 0;
            int matcherProtection = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: verificationMethod = ParcelReader.readInt(parcel, header); break;
                    // In this stub the key and matcher protection types are kept as ints, while
                    // the public UvmEntry holds them as shorts, so a parceled value outside the
                    // short range is not cut to 16 bits here.
                    case 2: keyProtection = ParcelReader.readInt(parcel, header); break;
                    case 3: matcherProtection = ParcelReader.readInt(parcel, header); break;
                    default: ParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new UvmEntry(verificationMethod, keyProtection, matcherProtection);
        }

        @Override
        public UvmEntry[] newArray(int size) {
            return new UvmEntry[size];
        }
    };

    /** The user verification method. */
    public final int verificationMethod;
    /** The key protection type. */
    public final int keyProtection;
    /** The matcher protection type. */
    public final int matcherProtection;

    public UvmEntry(int verificationMethod, int keyProtection, int matcherProtection) {
        this.verificationMethod = verificationMethod;
        this.keyProtection = keyProtection;
        this.matcherProtection = matcherProtection;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UvmEntry)) return false;
        UvmEntry that = (UvmEntry) o;
        return verificationMethod == that.verificationMethod && keyProtection == that.keyProtection
                && matcherProtection == that.matcherProtection;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * verificationMethod + keyProtection) + matcherProtection;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = FloatArrays.beginHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(verificationMethod);
        FloatArrays.writeHeader(parcel, 2, 4);
        parcel.writeInt(keyProtection);
        FloatArrays.writeHeader(parcel, 3, 4);
        parcel.writeInt(matcherProtection);
        FloatArrays.finishHeader(parcel, header);
    }
}
