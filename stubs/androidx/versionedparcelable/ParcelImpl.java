// Stand-in for androidx.versionedparcelable.ParcelImpl (not served here).
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable wrapper around a VersionedParcelable, read back by unnamed.ParcelableCreator kind 20.
 * On the wire the wrapped object starts with its class name; a null name means no object. This
 * project holds no VersionedParcelable class, so a named one cannot be read back (the library
 * fails the same way when the class is missing).
 */
public class ParcelImpl implements Parcelable {
    public ParcelImpl(Parcel in) {
        String name = in.readString();
        if (name != null) {
            throw new RuntimeException("VersionedParcel encountered ClassNotFoundException", new ClassNotFoundException(name));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(null);
    }
}
