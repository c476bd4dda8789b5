// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame as ComposeInternals walks it (scrambled name ContinuationChainNode).
package unnamed;

/** A frame of a suspended call chain: getParent() is the caller's frame, or null. StackFrame is one. */
public interface ContinuationChainNode {
    ContinuationChainNode getParent();
}
