// Stand-in for kotlinx.coroutines.AbstractCoroutine / ScopeCoroutine (scrambled name JobCoroutine).
package unnamed;

/** A coroutine that is its own job; it completes once with the block's result or failure. */
public class JobCoroutine extends JobHandle {
    private Object state;

    public JobCoroutine(boolean active) {
        super(active);
    }

    /**
     * makeCompletingOnce: completes the job with the proposed result (a CompletedFailure cancels it
     * with the cause) and returns the final state. The stand-in keeps no child jobs, so it never
     * waits for children.
     */
    public final Object makeCompletingOnce(Object proposedUpdate) {
        boolean ended = proposedUpdate instanceof CompletedFailure
                ? cancel(((CompletedFailure) proposedUpdate).cause)
                : complete();
        if (!ended) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposedUpdate);
        }
        this.state = proposedUpdate;
        return proposedUpdate;
    }

    /** The final state, or null while the coroutine runs. */
    public final Object getState() {
        return state;
    }
}
