// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (scrambled name StackFrame).
package unnamed;

/** A frame of a suspended call chain: getOwner() is the caller's frame, or null. */
public interface StackFrame extends ContinuationChainNode {
    StackFrame getOwner();

    /** The caller's frame under the name ComposeInternals.findUndispatchedCoroutine walks. */
    @Override
    default ContinuationChainNode getParent() {
        return getOwner();
    }
}
