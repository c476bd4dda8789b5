// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (scrambled name BoundMethodReference).
package unnamed;

/** A bound one-argument function reference; the call is FunctionReference's. */
public class BoundMethodReference extends FunctionReference {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
