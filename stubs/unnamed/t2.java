// Stand-in for an R8-merged lambda class (t2): kind and captured value.
package unnamed;

public class t2 {
    public final int kind;
    public final Object target;

    public t2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
