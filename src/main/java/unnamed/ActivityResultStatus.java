/*
 * Parcelable result that pairs an activity result code and its Intent with a version number, and
 * reports that result as a Status.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ActivityResultStatus extends Parcelable2 implements StatusHolder {
  public static final Parcelable.Creator<ActivityResultStatus> CREATOR = new TypedCreator(2);

  public final int version;
  public final int resultCode;
  public final Intent data;

  public ActivityResultStatus(int i, int i2, Intent intent) {
    this.version = i;
    this.resultCode = i2;
    this.data = intent;
  }

  @Override
  public final Status getStatus() {
    // A resultCode of 0 yields Status.j. Any other code, for example -1, yields Status.n.
    return this.resultCode == 0 ? Status.j : Status.n;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The three fields are written with ids 1 to 3 between beginObjectHeader and
    // finishObjectHeader, and the handle returned here closes the object. A reader must expect the
    // same ids in the same order.
    int header = FloatArrays.beginObjectHeader(parcel, 20293);
    FloatArrays.writeHeader(parcel, 1, 4);
    parcel.writeInt(version);
    FloatArrays.writeHeader(parcel, 2, 4);
    parcel.writeInt(resultCode);
    FloatArrays.writeParcelable(parcel, 3, data, flags);
    FloatArrays.finishObjectHeader(parcel, header);
  }
}
