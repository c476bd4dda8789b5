// Stand-in for androidx.compose.material3.RadioButtonColors (scrambled name vv1).
package unnamed;

/** a selected, b unselected, c disabled selected, d disabled unselected. */
public final class vv1 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public vv1(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
