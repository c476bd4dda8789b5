// Stand-in for androidx.fragment.app.FragmentState (not served here).
// Scrambled name ParcelableRecord; read by ParcelableCreator kind 16.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One saved fragment, in the parcel order of the androidx class. */
public final class ParcelableRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreator(16);
    public final String className;
    public final String who;
    public final boolean fromLayout;
    public final int fragmentId;
    public final int containerId;
    public final String tag;
    public final boolean retainInstance;
    public final boolean removing;
    public final boolean detached;
    public final boolean hidden;
    public final int maxLifecycleState;
    public final String targetWho;
    public final int targetRequestCode;
    public final boolean userVisibleHint;

    /**
     * Only a Parcel constructor exists in this stub, while the androidx FragmentState can also be
     * built from a Fragment.
     */
    public ParcelableRecord(Parcel parcel) {
        this.className = parcel.readString();
        this.who = parcel.readString();
        this.fromLayout = parcel.readInt() != 0;
        this.fragmentId = parcel.readInt();
        this.containerId = parcel.readInt();
        this.tag = parcel.readString();
        this.retainInstance = parcel.readInt() != 0;
        this.removing = parcel.readInt() != 0;
        this.detached = parcel.readInt() != 0;
        this.hidden = parcel.readInt() != 0;
        this.maxLifecycleState = parcel.readInt();
        this.targetWho = parcel.readString();
        this.targetRequestCode = parcel.readInt();
        this.userVisibleHint = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.className);
        parcel.writeString(this.who);
        parcel.writeInt(this.fromLayout ? 1 : 0);
        parcel.writeInt(this.fragmentId);
        parcel.writeInt(this.containerId);
        parcel.writeString(this.tag);
        parcel.writeInt(this.retainInstance ? 1 : 0);
        parcel.writeInt(this.removing ? 1 : 0);
        parcel.writeInt(this.detached ? 1 : 0);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeInt(this.maxLifecycleState);
        parcel.writeString(this.targetWho);
        parcel.writeInt(this.targetRequestCode);
        parcel.writeInt(this.userVisibleHint ? 1 : 0);
    }
}
