/*
 * Parcelable that holds a request code, a ConnectionFeature and an o13 value, written as three
 * numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TunnelStateResult extends Parcelable2 {

  public final int requestCode;
  public final ConnectionFeature state;
  public final o13 details;

  public static final Parcelable.Creator<TunnelStateResult> CREATOR = new TypedCreator(6);

  public TunnelStateResult(int i, ConnectionFeature connectionFeature, o13 accountAccessor) {
    this.requestCode = i;
    this.state = connectionFeature;
    this.details = accountAccessor;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = FloatArrays.beginObjectHeader(parcel, 20293);
    FloatArrays.writeHeader(parcel, 1, 4);
    parcel.writeInt(requestCode);
    // The nested values are written as fields 2 and 3 with the same flags the caller passed in,
    // after the int request code in field 1.
    FloatArrays.writeParcelable(parcel, 2, state, flags);
    FloatArrays.writeParcelable(parcel, 3, details, flags);
    FloatArrays.finishObjectHeader(parcel, header);
  }
}
