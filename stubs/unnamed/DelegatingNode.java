// Stand-in for androidx.compose.ui.node.DelegatingNode (scrambled name DelegatingNode).
package unnamed;

/**
 * A modifier node that hands its work to other nodes: delegate is the first of them, the rest
 * follow through child.
 */
public abstract class DelegatingNode extends LayoutModifierNode {
    public LayoutModifierNode delegate;

    /** Adds node in front of the current delegates and returns it. */
    public LayoutModifierNode delegate(LayoutModifierNode node) {
        node.setChild(this.delegate);
        this.delegate = node;
        setKindSet(kindSet | node.kindSet);
        setAggregateChildKindSet(aggregateChildKindSet | node.kindSet);
        return node;
    }
}
