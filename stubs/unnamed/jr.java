// Stand-in for an R8-merged exception (scrambled name jr): kotlin NoWhenBranchMatchedException and SafeParcelReader.ParseException.
package unnamed;

import android.os.Parcel;

/** Thrown when no branch of an exhaustive when matches, or a safe parcel is malformed. */
public class jr extends RuntimeException {
    public jr() {
        super();
    }

    /** ParseException: the message with the parcel's position and size appended. */
    public jr(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
