// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (R8 name z20; element renamed a).
package unnamed;

/** A mutable cell shared between a lambda and its caller. */
public final class z20 {
    public Object a;

    public z20() {
    }
}
