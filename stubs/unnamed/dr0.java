// Stand-in for kotlinx.coroutines.JobNode / CompletionHandlerBase (scrambled name dr0).
package unnamed;

/**
 * A completion handler of a job: invoke(cause) runs when the job completes (cause null) or is
 * cancelled; m() tells whether it wants to run already when cancelling starts (onCancelling).
 */
public abstract class dr0 implements kotlin.jvm.functions.Function1<Throwable, Object> {
    /** onCancelling. */
    public abstract boolean m();

    /** Called with the cancellation cause, or null on normal completion. */
    @Override
    public abstract Object invoke(Throwable cause);
}
