// Stand-in for com.google.android.gms.internal RegularImmutableSet (R8 name b43): an immutable set that keeps its hash.
package unnamed;

public abstract class b43 extends r33 {
    /** The set's hash code, computed when it was built. */
    public final int m;

    public b43(int flags, int hashCode) {
        super(flags);
        this.m = hashCode;
    }

    @Override
    public int hashCode() {
        return m;
    }
}
