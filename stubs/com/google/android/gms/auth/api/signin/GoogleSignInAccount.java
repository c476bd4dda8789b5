// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served here).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.FloatArrays;
import unnamed.ParcelReader;

/** A signed-in Google account: id, id token, e-mail and display name. */
public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String id = null;
            String idToken = null;
            String email = null;
            String displayName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        id = ParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        idToken = ParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        email = ParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        displayName = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        // The library writes more fields than 2 to 5, such as the photo URL,
                        // server auth code and granted scopes; those land here and are dropped.
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInAccount(id, idToken, email, displayName);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        // Only fields 1 to 5 are written, so the account's other data is never sent, unlike in the
        // library.
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(3);
        FloatArrays.writeString(parcel, 2, id);
        FloatArrays.writeString(parcel, 3, idToken);
        FloatArrays.writeString(parcel, 4, email);
        FloatArrays.writeString(parcel, 5, displayName);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
