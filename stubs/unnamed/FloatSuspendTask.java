// Stand-in for the owner of a suspend function with a float argument (scrambled name
// FloatSuspendTask): the function FlowCollectContinuation re-enters; no implementation is in the tree.
package unnamed;

/** A suspend function (receiver, value, block) as FlowCollectContinuation calls it. */
public interface FloatSuspendTask {
    Object run(Object receiver, float value, Object block, ContinuationBase continuation);
}
