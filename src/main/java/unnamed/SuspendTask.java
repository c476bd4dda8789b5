package unnamed;

/**
 * A suspending call that re-enters itself: its continuation (SuspendTaskContinuation,
 * CoroutineContinuation) calls execute again with itself when resumed, and execute reads the saved
 * state from it.
 */
public interface SuspendTask {
    Object execute(Object argument, ContinuationBase continuation);

    Object execute(Object first, Object second, ContinuationBase continuation);
}
