// Stand-in for the owner of a suspend function of two packed longs (scrambled name
// SuspendProcessor): the function ProcessorContinuation re-enters; no implementation is in the tree.
package unnamed;

/** A suspend function (first, second) over packed values as ProcessorContinuation calls it. */
public interface SuspendProcessor {
    Object run(long first, long second, ContinuationBase continuation);
}
