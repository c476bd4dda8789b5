// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (R8 name nw).
package unnamed;

/**
 * The continuation of a suspend function's state machine. p(result) runs the next step
 * (invokeSuspend). Resuming runs steps up the chain of completions for as long as each finishes
 * without suspending, then resumes the first completion that is not such a step. A step that
 * throws hands the exception on as a failed result (a jy1, the app's kotlin.Result failure).
 */
public abstract class nw implements mw, vx {
    private final mw completion;

    public nw(mw completion) {
        this.completion = completion;
    }

    /** invokeSuspend: runs the next step with the result of the last one. */
    public abstract Object p(Object result);

    /** The continuation this one resumes when its function returns. */
    public final mw completionOf() {
        return completion;
    }

    @Override
    public kx e() {
        return completion.e();
    }

    @Override
    public final void g(Object result) {
        nw current = this;
        Object param = result;
        while (true) {
            mw next = current.completion;
            Object outcome;
            try {
                outcome = current.p(param);
                if (outcome == ux.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = new jy1(exception);
            }
            if (next instanceof nw) {
                current = (nw) next;
                param = outcome;
            } else {
                next.g(outcome);
                return;
            }
        }
    }

    @Override
    public vx d() {
        return completion instanceof vx ? (vx) completion : null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
