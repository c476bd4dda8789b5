// Stand-in for androidx.compose.ui.geometry.Size boxed as an object (R8 name ab2).
package unnamed;

public final class ab2 {
    /** The packed size: width's float bits high, height's low (0x7fc000007fc00000 = Unspecified). */
    public final long a;

    public ab2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ab2 && ((ab2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
