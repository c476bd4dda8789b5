// Stand-in for the Modifier.Node that KeyedEntry's element creates and updates (scrambled name DelegateHolder).
package unnamed;

/**
 * Holds the owner and handler its element copies onto it; the element's equals/hashCode decide
 * when a node is reused. Nothing else reads them in this tree.
 */
public final class DelegateHolder extends LayoutModifierNode {
    /** Hides LayoutModifierNode.owner (the node itself): this is the element's owner. */
    public Owner owner;
    public BinaryOperator handler;
}
