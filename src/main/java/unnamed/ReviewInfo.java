/*
 * Immutable value pairing a PendingIntent with an isNoOp flag, compared and hashed on both;
 * construction refuses a null intent with NullPointerException.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends ParcelableValue {

    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ParcelableValue) {
            ReviewInfo other = (ReviewInfo) (ParcelableValue) obj;
            if (this.pendingIntent.equals(other.pendingIntent) && this.isNoOp == other.isNoOp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the intent's hash with the prime 1000003, then XORs in 1231 for true or 1237 for
        // false, the values Boolean.hashCode uses.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    public final String toString() {
        return "ReviewInfo{pendingIntent=" + this.pendingIntent.toString() + ", isNoOp=" + this.isNoOp + "}";
    }
}
