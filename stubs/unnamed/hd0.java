// Stand-in for a holder of a focus direction (R8 name hd0).
package unnamed;

public class hd0 {
    public final int a;

    public hd0(int a) {
        this.a = a;
    }
}
