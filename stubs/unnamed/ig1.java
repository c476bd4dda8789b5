// Stand-in for androidx.compose.ui.geometry.Offset boxed (scrambled name ig1): the packed x/y value.
package unnamed;

public final class ig1 {
    /** The packed offset: x's float bits in the high 32 bits, y's in the low. */
    public final long a;

    public ig1(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ig1 && ((ig1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
