// Stand-in for kotlin.coroutines.Continuation (scrambled name ContinuationRef).
package unnamed;

/** Continuation under the name used for SuspendResumeState's completion; Channel carries the members. */
public interface ContinuationRef extends Channel {
}
