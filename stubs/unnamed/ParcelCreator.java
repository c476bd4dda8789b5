// Stand-in for Parcelable.Creator implementations of Play-services parcelables (not served here).
// That is: Parcelable.Creator implementations R8 merged into one class (scrambled name
// ParcelCreator): kind 5 StringListResult, 8 AuthAccountRequest (ResolveAccountRequest),
// 23 ReviewInfo (Play In-App Review).
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList items = null;
                String status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        int size = ParcelReader.readSize(parcel, header);
                        int start = parcel.dataPosition();
                        if (size != 0) {
                            items = parcel.createStringArrayList();
                            parcel.setDataPosition(start + size);
                        }
                    } else if (field == 2) {
                        status = ParcelReader.createString(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringListResult(status, items);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                Account account = null;
                int clientMode = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Fields 1 and 3 read the size and then one int without checking that
                            // the size is 4, unlike SafeParcelReader.readInt in the Play-services
                            // creator, which throws ParseException for any other size.
                            ParcelReader.readSize(parcel, header);
                            version = parcel.readInt();
                            break;
                        case 2:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            ParcelReader.readSize(parcel, header);
                            clientMode = parcel.readInt();
                            break;
                        case 4:
                            signInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AuthAccountRequest(version, account, clientMode, signInAccount);
            }
            default: {
                PendingIntent pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
                boolean isNoOp = parcel.readInt() != 0;
                return new ReviewInfo(pendingIntent, isNoOp);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new StringListResult[size];
            case 8:
                return new AuthAccountRequest[size];
            default:
                return new ParcelableValue[size];
        }
    }
}
