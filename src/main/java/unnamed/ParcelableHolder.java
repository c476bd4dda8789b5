/*
 * Parcelable that writes only an empty object header, opened with 20293 and closed straight away,
 * so it carries no fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHolder extends Parcelable2 {
   public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ParcelableCreator(29);

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      FloatArrays.finishObjectHeader(parcel, FloatArrays.beginObjectHeader(parcel, 20293));
   }
}
