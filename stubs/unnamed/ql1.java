// Stand-in for kotlin.Pair (scrambled name ql1).
package unnamed;

/** Two values; R8 renamed first and second to f and g. */
public class ql1 implements java.io.Serializable {
    public final Object f;
    public final Object g;

    public ql1(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ql1)) {
            return false;
        }
        ql1 o = (ql1) other;
        return java.util.Objects.equals(this.f, o.f) && java.util.Objects.equals(this.g, o.g);
    }

    @Override
    public int hashCode() {
        return (this.f == null ? 0 : this.f.hashCode()) * 31 + (this.g == null ? 0 : this.g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.f + ", " + this.g + ")";
    }
}
