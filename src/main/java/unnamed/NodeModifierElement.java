/*
 * Modifier element that creates a ScrollingLayoutNode for a scroll controller and pushes the same
 * controller into a reused node, with vertical set to true in both paths. Equality depends only on
 * the controller, so elements for equal controllers count as unchanged.
 */
package unnamed;

public final class NodeModifierElement extends SubscriptionHolder {
    public final ScrollableController state;

    public NodeModifierElement(ScrollableController state) {
        this.state = state;
    }

    @Override
    public final LayoutModifierNode create() {
        ScrollingLayoutNode node = new ScrollingLayoutNode();
        node.state = this.state;
        node.vertical = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NodeModifierElement) {
            ScrollableController otherState = ((NodeModifierElement) other).state;
            return ObjectUtils.safeEquals(this.state, otherState);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the controller hash with constants only, so equal controllers give equal hashes,
        // as equals requires.
        return Boolean.hashCode(true) + HashUtil2.combineHash(this.state.hashCode() * 31, 31, false);
    }

    @Override
    public final void setDelegate(LayoutModifierNode node) {
        ScrollingLayoutNode scrollingLayoutNode = (ScrollingLayoutNode) node;
        scrollingLayoutNode.state = this.state;
        scrollingLayoutNode.vertical = true;
    }
}
