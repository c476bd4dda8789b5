// Stand-in for a Play-services safe parcelable (not served here).
// Scrambled name SessionInfo; read by ParcelableCreator kind 0 (ParcelableCreator.sessionInfoCreator).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payload (field 1) and a flag (field 2). On the wire the object follows a marker int; a parcel
 * without the marker reads as DEFAULT.
 */
public final class SessionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = ParcelableCreator.sessionInfoCreator;
    /** The marker that precedes a written object. */
    public static final int MARKER = -204102970;
    /** What a parcel without the marker stands for: no payload, flag clear. */
    public static final SessionInfo DEFAULT = new SessionInfo(null, false);

    public final SessionPayload payload;
    public final boolean flag;

    public SessionInfo(SessionPayload payload, boolean flag) {
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(MARKER);
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeParcelable(parcel, 1, this.payload, flags);
        FloatArrays.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
