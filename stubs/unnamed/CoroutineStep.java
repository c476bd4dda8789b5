// Stand-in for kotlin.coroutines.Continuation (scrambled name CoroutineStep).
package unnamed;

/** Continuation under the name used for SuspendTaskContinuation's completion; Channel carries the members. */
public interface CoroutineStep extends Channel {
}
