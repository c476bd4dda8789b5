// Stand-in for an R8-merged function-reference class (scrambled name f; kotlin FunctionReferenceImpl).
package unnamed;

/**
 * A bound function reference picked by kind. Kind 3: dr0::invoke, the completion handler called
 * with the job's cause.
 */
public class f extends kotlin.jvm.internal.FunctionReferenceImpl implements ActivityLog<Object, Object> {
    public final int kind;

    public f(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3:
                ((dr0) getBoundReceiver()).invoke((Throwable) argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown function reference kind " + kind);
        }
    }
}
