// Stand-in for the Play services SafeParcelable creators (zz*.createFromParcel) of the parcels
// that name it by kind: 19 = AccountCredential, 25 = UvmEntryList.
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads back what the parcel's own writeToParcel wrote: the object header, then each field by
 * its field number; unknown fields are skipped, missing ones stay null.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 19: {
                String id = null, displayName = null, givenName = null, familyName = null;
                String email = null, locale = null, idToken = null;
                Uri photoUri = null;
                Provenance provenance = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: id = ParcelReader.createString(parcel, header); break;
                        case 2: displayName = ParcelReader.createString(parcel, header); break;
                        case 3: givenName = ParcelReader.createString(parcel, header); break;
                        case 4: familyName = ParcelReader.createString(parcel, header); break;
                        case 5: photoUri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR); break;
                        case 6: email = ParcelReader.createString(parcel, header); break;
                        case 7: locale = ParcelReader.createString(parcel, header); break;
                        case 8: idToken = ParcelReader.createString(parcel, header); break;
                        case 9: provenance = (Provenance) ParcelReader.createParcelable(parcel, header, Provenance.CREATOR); break;
                        default: ParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountCredential(id, displayName, givenName, familyName, photoUri, email, locale,
                        idToken, provenance);
            }
            case 25: {
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == 1) {
                        entries = ParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new UvmEntryList(entries);
            }
            // A kind other than 19 or 25 throws here. Play services has one creator class per
            // parcel type, so its creators have no such case.
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19: return new AccountCredential[size];
            case 25: return new UvmEntryList[size];
            // An unknown kind gets a plain Object array here instead of a typed one.
            default: return new Object[size];
        }
    }
}
