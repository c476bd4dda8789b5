// Stand-in for com.google.android.gms.common.internal.GetServiceRequest (scrambled name pi0).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request ServiceBrokerProxy.getService sends to the Play services broker. No caller builds one
 * or sets a field, so it holds nothing and writes nothing into the parcel.
 */
public final class pi0 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
