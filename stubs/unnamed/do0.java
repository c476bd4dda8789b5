// Stand-in for a set of four rulers (R8 name do0): a bottom, b left, c right, d top.
package unnamed;

public interface do0 {
    Object a();

    Object b();

    Object c();

    Object d();
}
