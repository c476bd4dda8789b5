/*
 * Visits tree nodes in one of two modes chosen by kind. With kind 0, each visited node's t takes
 * the source's u, N0 is called only when the value actually changed, and the node's subtree is
 * skipped. Any other kind copies the visited node's u into the source's t and returns false.
 */
package unnamed;

public final class TreeNodeAction implements ActivityLog {
    public final int kind;
    public final mo0 source;

    public TreeNodeAction(mo0 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object h(Object o) {
        int kind = this.kind;
        mo0 source = this.source;
        wn2 node = (wn2) o;
        switch (kind) {
            case 0:
                {
                    mo0 target = (mo0) node;
                    ew2 value = source.u;
                    if (!mq0.h(target.t, value)) {
                        target.t = value;
                        target.N0();
                    }
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
            default:
                {
                    source.t = ((mo0) node).u;
                    return Boolean.FALSE;
                }
        }
    }
}
