// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (scrambled name FunctionReference).
package unnamed;

/**
 * A bound one-argument function reference (R8 merged several into this class; the last
 * constructor argument tells them apart). Invoking it calls the named method on the receiver.
 */
public class FunctionReference extends AdaptedFunction implements ActivityLog {
    public final int id;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
    }

    @Override
    public Object invoke(Object p) {
        return callReferenced(p);
    }

    /** The same call, as ConnectionTracker spells it for its list writer. */
    public void write(Object p) {
        invoke(p);
    }
}
