// Stand-in for com.google.android.gms.common.ConnectionResult (not served here).
// Scrambled name ConnectionFeature.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;

/** The outcome of connecting to a Play-services service: an error code (0 = SUCCESS). */
public class ConnectionFeature extends AbstractSafeParcelable {
    public static final ConnectionFeature SUCCESS = new ConnectionFeature(0, null, null);

    public static final Creator<ConnectionFeature> CREATOR = new Creator<ConnectionFeature>() {
        @Override
        public ConnectionFeature createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int code = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Field 1 is the version code that ConnectionResult reads into a field; here it
                // falls to the default branch and is skipped, so the stub keeps no version.
                switch ((char) header) {
                    case 2:
                        ParcelReader.readSize(parcel, header);
                        code = parcel.readInt();
                        break;
                    case 3:
                        resolution = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionFeature(code, resolution, message);
        }

        @Override
        public ConnectionFeature[] newArray(int size) {
            return new ConnectionFeature[size];
        }
    };

    public final int code;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionFeature(int code, PendingIntent resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(1);
        FloatArrays.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        FloatArrays.writeParcelable(parcel, 3, resolution, flags);
        FloatArrays.writeString(parcel, 4, message);
        FloatArrays.finishObjectHeader(parcel, start);
    }

    @Override
    public String toString() {
        // The status code prints as a number here, whereas ConnectionResult prints its name
        // (statusCode=SUCCESS for 0).
        return "ConnectionResult{statusCode=" + code + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
