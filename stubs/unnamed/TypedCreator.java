// Stand-in for Parcelable.Creator implementations of Play-services parcelables (not served here).
// That is: Parcelable.Creator implementations R8 merged under one name (scrambled name
// TypedCreator): kind 2 ActivityResultStatus (the sign-in activity result), 6 TunnelStateResult
// (SignInResponse: request code, ConnectionResult, ResolveAccountResponse).
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class TypedCreator implements Parcelable.Creator {
    public final int kind;

    public TypedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        Intent intent = null;
        ConnectionFeature result = null;
        o13 response = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field == 1) {
                ParcelReader.readSize(parcel, header);
                first = parcel.readInt();
            } else if (field == 2 && kind == 2) {
                ParcelReader.readSize(parcel, header);
                second = parcel.readInt();
            } else if (field == 2) {
                result = (ConnectionFeature) ParcelReader.createParcelable(parcel, header, ConnectionFeature.CREATOR);
            } else if (field == 3 && kind == 2) {
                intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else if (field == 3) {
                response = (o13) ParcelReader.createParcelable(parcel, header, o13.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        if (kind == 2) {
            return new ActivityResultStatus(first, second, intent);
        }
        return new TunnelStateResult(first, result, response);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 2 ? new ActivityResultStatus[size] : new TunnelStateResult[size];
    }
}
