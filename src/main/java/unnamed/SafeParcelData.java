/*
 * Parcelable that writes no fields. writeToParcel rejects a null parcel through dest.getClass(),
 * then opens and closes a header through FloatArrays. CREATOR comes from ParcelableCreator with
 * 27.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends Parcelable2 {
  @SuppressWarnings("unused")
  public static final Parcelable.Creator<SafeParcelData> CREATOR;

  static {
    CREATOR = (Parcelable.Creator<SafeParcelData>) new ParcelableCreator(
      27
    );
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.getClass();
    FloatArrays.finishHeader(dest, FloatArrays.beginHeader(dest, 20293));
  }
}
