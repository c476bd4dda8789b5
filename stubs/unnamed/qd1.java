// Stand-in for a material3 component colours class (scrambled name qd1): seven colours.
package unnamed;

/**
 * Colours of a selectable chip-like component, in the order VpnSetupTask builds them: a text,
 * b container, c content, d border, e disabled content, f disabled border, g disabled icon.
 */
public final class qd1 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;

    public qd1(long a, long b, long c, long d, long e, long f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof qd1)) {
            return false;
        }
        qd1 o = (qd1) other;
        return a == o.a && b == o.b && c == o.c && d == o.d && e == o.e && f == o.f && g == o.g;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e, f, g);
    }
}
