/*
 * Carries the eight inputs of an AnimatedEnterExitNode and either builds a new node from them or
 * copies them onto an existing node. getDelegate and setDelegate must stay in step, because the
 * node's field names differ from this class's. anchor goes to enterTransition, startBound to
 * exitTransition, endBound to sizeTransition, shape to enterData and spec to exitData. equals and
 * hashCode both draw on all eight inputs.
 */
package unnamed;

final class LayoutNodeElement extends SubscriptionHolder {
    public final TransitionState state;
    public final Bound anchor;
    public final Bound startBound;
    public final Bound endBound;
    public final Shape shape;
    public final Spec spec;
    public final ClickAction callback;
    public final ComposeDependencies handler;

    public LayoutNodeElement(TransitionState transitionState, Bound anchor, Bound startBound, Bound endBound, Shape shape, Spec spec, ClickAction clickAction, ComposeDependencies composeDependencies) {
        this.state = transitionState;
        this.anchor = anchor;
        this.startBound = startBound;
        this.endBound = endBound;
        this.shape = shape;
        this.spec = spec;
        this.callback = clickAction;
        this.handler = composeDependencies;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LayoutNodeElement) {
            LayoutNodeElement other = (LayoutNodeElement) obj;
            // state and callback match only by identity. The three bounds and the handler go
            // through safeEquals, while shape and spec use their own equals.
            if (other.state == this.state && ComposeInternals.safeEquals(other.anchor, this.anchor) && ComposeInternals.safeEquals(other.startBound, this.startBound) && ComposeInternals.safeEquals(other.endBound, this.endBound) && other.shape.equals(this.shape) && other.spec.equals(this.spec) && other.callback == this.callback && ComposeInternals.safeEquals(other.handler, this.handler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final LayoutModifierNode getDelegate() {
        // Each call builds a fresh node, with the arguments in the same order as the fields that
        // setDelegate assigns.
        return new AnimatedEnterExitNode(this.state, this.anchor, this.startBound, this.endBound, this.shape, this.spec, this.callback, this.handler);
    }

    @Override
    public final void setDelegate(LayoutModifierNode layoutModifierNode) {
        AnimatedEnterExitNode animatedEnterExitNode = (AnimatedEnterExitNode) layoutModifierNode;
        // Updates the existing node in place rather than replacing it, writing each value to the
        // renamed field it maps to.
        animatedEnterExitNode.transitionState = this.state;
        animatedEnterExitNode.enterTransition = this.anchor;
        animatedEnterExitNode.exitTransition = this.startBound;
        animatedEnterExitNode.sizeTransition = this.endBound;
        animatedEnterExitNode.enterData = this.shape;
        animatedEnterExitNode.exitData = this.spec;
        animatedEnterExitNode.callback = this.callback;
        animatedEnterExitNode.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        // Hashes are chained with multiplier 31 in the order state, anchor, startBound, endBound,
        // shape.value, spec.value, callback, handler. A null bound adds 0, but handler, callback,
        // shape and spec must be non-null here.
        int hashCode = this.state.hashCode() * 31;
        Bound anchorBound = this.anchor;
        int withAnchor = (hashCode + (anchorBound != null ? anchorBound.hashCode() : 0)) * 31;
        Bound start = this.startBound;
        int withStart = (withAnchor + (start != null ? start.hashCode() : 0)) * 31;
        Bound end = this.endBound;
        return this.handler.hashCode() + ((this.callback.hashCode() + ((this.spec.value.hashCode() + ((this.shape.value.hashCode() + ((withStart + (end != null ? end.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }
}
