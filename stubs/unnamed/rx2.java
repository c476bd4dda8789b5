// Stand-in for an inset kind's ruler pair (R8 name rx2): c the current rulers, d the maximum ones.
package unnamed;

public class rx2 implements qx2 {
    public final do0 c;
    public final do0 d;

    public rx2(do0 c, do0 d) {
        this.c = c;
        this.d = d;
    }
}
