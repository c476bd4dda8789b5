// Stand-in for kotlin.coroutines.Continuation (scrambled name ContinuationHandle).
package unnamed;

/** Continuation under the name used for SuspendCallContinuation's completion; Channel carries the members. */
public interface ContinuationHandle extends Channel {
}
