package unnamed;

/** The owner of a ResumableCall: execute runs (or re-enters) the suspending work with call as its continuation. */
public interface SuspendingSource {
    Object execute(long start, long stop, ContinuationBase call);
}
