// Stand-in for an R8-named holder (scrambled name kr0) whose value ParcelHelper.withName pairs with a name.
package unnamed;

public class kr0 {
    public final Object a;

    public kr0(Object a) {
        this.a = a;
    }
}
