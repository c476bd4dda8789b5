/*
 * Parcelable with no fields. It writes only an opened and closed object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends Parcelable2 {
  public static final Parcelable.Creator<EmptyParcelable> CREATOR = new ParcelableCreator(26);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // getClass throws on a null parcel before anything is written.
    parcel.getClass();
    FloatArrays.finishObjectHeader(parcel, FloatArrays.beginObjectHeader(parcel, 20293));
  }
}
