// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (scrambled name FunctionReference).
package unnamed;

/**
 * A bound one-argument function reference. R8 merged the app's function references into one
 * class that picks the referenced call by the last constructor argument; that class is
 * SuspendAction, so invoking this reference hands on to a SuspendAction with the same arguments.
 */
public class FunctionReference extends AdaptedFunction implements ActivityLog {
    public final int id;
    private final SuspendAction target;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.id = id;
        this.target = new SuspendAction(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke(Object p) {
        return this.target.invoke(p);
    }

    /** The same call, as ConnectionTracker spells it for its list writer. */
    public void write(Object p) {
        invoke(p);
    }
}
