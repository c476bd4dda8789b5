package unnamed;

/**
 * The owner of a suspended call that ResumableContinuation re-enters: resume runs the call again
 * with the continuation that holds its saved state and result.
 */
public interface SuspendOwner {
    Object resume(Object argument, mw continuation);
}
