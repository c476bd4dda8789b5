// Stand-in for the owner of a one-argument suspend function (scrambled name SuspendCallee):
// the function ResumeContinuation3 re-enters; no implementation of it is in the tree.
package unnamed;

/** A suspend function of one argument as ResumeContinuation3 calls it. */
public interface SuspendCallee {
    Object call(Object argument, ContinuationBase continuation);
}
