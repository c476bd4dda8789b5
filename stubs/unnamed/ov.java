// Stand-in for androidx.compose.ui.unit.Constraints as a boxed value (R8 name ov).
package unnamed;

/** Boxed constraints; a is the packed value (see {@link Constraints}). */
public final class ov {
    public final long a;

    public ov(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ov && ((ov) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
