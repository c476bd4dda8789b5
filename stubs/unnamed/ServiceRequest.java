// Stand-in for the parcelable request of ObjectWrapper's type-24 Play-services call (scrambled name
// ServiceRequest; which request is not in the code).
package unnamed;

import android.os.Parcelable;

/** The request written into the call's parcel. */
public interface ServiceRequest extends Parcelable {
}
