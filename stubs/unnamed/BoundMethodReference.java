// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (scrambled name BoundMethodReference).
package unnamed;

/**
 * A bound one-argument function reference (R8 merged several into this class; the last
 * constructor argument tells them apart). Invoking it calls the named method on the receiver.
 */
public class BoundMethodReference extends AdaptedFunction implements ActivityLog {
    public final int id;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object invoke(Object p) {
        return callReferenced(p);
    }
}
