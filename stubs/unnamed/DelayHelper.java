// Stand-in for the owner of a suspend function taking a time span (scrambled name DelayHelper):
// the function TimedSuspendContinuation re-enters; no implementation of it is in the tree.
package unnamed;

/** A suspend function (timeoutMillis, argument) as TimedSuspendContinuation calls it. */
public interface DelayHelper {
    Object await(long timeoutMillis, Object argument, ContinuationBase continuation);
}
