// Stand-in for a Compose focus modifier node that keeps the focus target it acts on (scrambled name ee0).
package unnamed;

/**
 * Only TaskDispatcher 7 reads it: A is the focus target (FocusTargetNode, zd0) that the node's
 * parameterless action passes to zd0.U0. Nothing in the project constructs one.
 */
public class ee0 {
    public zd0 A;
}
