/*
 * Carries an account request (a version, an account, a client mode and an optional sign-in
 * account) and writes it into a Parcel as one header-framed object with numbered fields 1 to 4;
 * CREATOR rebuilds it from such a parcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AuthAccountRequest extends Parcelable2 {
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new ParcelCreator(8);

    public final int version;
    public final Account account;
    public final int clientMode;
    public final GoogleSignInAccount signInAccount;

    public AuthAccountRequest(int version, Account account, int clientMode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.clientMode = clientMode;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object header was written and finishObjectHeader takes it after
        // the last field, so every field must be written between these two calls.
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        FloatArrays.writeParcelableField(parcel, 2, this.account, flags);
        FloatArrays.writeIntHeader(parcel, 3, 4);
        parcel.writeInt(this.clientMode);
        FloatArrays.writeParcelableField(parcel, 4, this.signInAccount, flags);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
