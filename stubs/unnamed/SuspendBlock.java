// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (scrambled name SuspendBlock).
package unnamed;

/**
 * A suspend lambda whose step is named execute and whose create is newInstance(completion,
 * argument): a fresh copy bound to the argument.
 */
public abstract class SuspendBlock extends og2 {
    public SuspendBlock(int arity, mw completion) {
        super(arity, completion);
    }

    public abstract mw newInstance(mw completion, Object argument);

    /** invokeSuspend. */
    public abstract Object execute(Object result);

    @Override
    public final Object p(Object result) {
        return execute(result);
    }
}
