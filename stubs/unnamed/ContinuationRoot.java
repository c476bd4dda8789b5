// Stand-in for kotlinx.coroutines.DispatchedCoroutine (scrambled name ContinuationRoot).
package unnamed;

/** Marks the frame of a dispatched coroutine: the search for an undispatched coroutine stops there. */
public interface ContinuationRoot extends ContinuationChainNode {
}
