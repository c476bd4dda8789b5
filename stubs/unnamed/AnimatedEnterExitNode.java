// Stand-in for androidx.compose.animation.EnterExitTransitionModifierNode (the node of LayoutNodeElement).
package unnamed;

/**
 * The node behind AnimatedVisibility's enter/exit modifier: the transition, its three deferred
 * animations (size, offset, slide), the enter and exit transitions, the isEnabled callback and the
 * graphics-layer block. LayoutNodeElement creates it and updates it in place.
 */
public final class AnimatedEnterExitNode extends LayoutModifierNode {
    public TransitionState transitionState;
    public Bound enterTransition;
    public Bound exitTransition;
    public Bound sizeTransition;
    public Shape enterData;
    public Spec exitData;
    public ClickAction callback;
    public ComposeDependencies handler;
    /** The alignment the size animation last used (currentAlignment); null until one is resolved. */
    public Object cachedAlignment;

    public AnimatedEnterExitNode(TransitionState transitionState, Bound enterTransition, Bound exitTransition,
            Bound sizeTransition, Shape enterData, Spec exitData, ClickAction callback, ComposeDependencies handler) {
        this.transitionState = transitionState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sizeTransition = sizeTransition;
        this.enterData = enterData;
        this.exitData = exitData;
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * The alignment of the running size change: the changeSize alignment of the enter (or exit)
     * transition. TransitionData keeps no changeSize in this build, so there is none.
     */
    public Object resolveAlignment() {
        return null;
    }
}
