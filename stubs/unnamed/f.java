// Stand-in for an R8-merged function-reference class (scrambled name f; a kotlin FunctionReferenceImpl).
package unnamed;

import kotlin.Unit;

/**
 * A bound function reference picked by kind: arity, receiver, owner class, method name and JVM
 * signature as the compiler records them. Kind 3: dr0::invoke, the completion handler called with
 * the job's cause.
 */
public class f implements ActivityLog<Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public f(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3:
                ((dr0) receiver).invoke((Throwable) argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown function reference kind " + kind);
        }
    }
}
