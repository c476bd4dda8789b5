/*
 * Packs three unrelated one-argument callbacks into one class, chosen by selector, and the three
 * captured objects mean something different in each case. Selector 0 is a traversal visitor that
 * stops at the first drag-and-drop node that has a pending drag and contains the event position.
 * Selector 1 writes scale, alpha and transform origin into a layer. Any other selector is a
 * focus-search step.
 */
package unnamed;

import kotlin.Unit;

public final class ChildTraversalLambda extends BaseLambda implements ActivityLog {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChildTraversalLambda(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                TraversalAction action;
                TraversableNode node = (TraversableNode) obj;
                DragAndDropNode dragNode = (DragAndDropNode) node;
                // Both tests must pass: the node is in the owner's pending drag set, and the event
                // position lies inside it. On a match the node is stored in the request state, and
                // CancelTraversal ends the walk so later nodes are not visited.
                if (((DragEventRouter) ((ComposeOwner) ObjectUtils.requireOwner((DragAndDropNode) this.second)).getDragAndDropManager()).pendingDrags.contains(dragNode) && Apply.isOffsetInside(dragNode, ComposeLayout.fromConfig((DragDropEvent) this.third))) {
                    ((RequestState) this.first).node = node;
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            case 1:
                LayerProperties recordingModifier = (LayerProperties) obj;
                ValueState scale = (ValueState) this.first;
                ValueState state = (ValueState) this.second;
                // scaleX and scaleY both come from the first state, while alpha comes from the
                // second. A missing state leaves the property at 1.
                recordingModifier.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0f);
                recordingModifier.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0f);
                recordingModifier.setAlpha(state != null ? ((Number) state.getValue()).floatValue() : 1.0f);
                // The origin is a packed long read from the third state, and a missing state
                // passes LayerOrigin.UNSPECIFIED.
                final ValueState originState = (ValueState) this.third;
                long origin;
                if (originState != null) {
                    origin = ((Number) originState.getValue()).longValue();
                } else {
                    origin = LayerOrigin.UNSPECIFIED;
                }
                recordingModifier.setTransformOrigin(origin);
                return unit;
            default:
                FocusNode focusNode = (FocusNode) obj;
                boolean handled;
                // Reaching the first captured node yields false without calling the predicate.
                // Reaching the root reports an error and returns null instead of a Boolean. Any
                // other node is decided by the third captured function.
                if (ObjectUtils.safeEquals(focusNode, (FocusNode) this.first)) {
                    handled = false;
                } else {
                    if (ObjectUtils.safeEquals(focusNode, ((FocusOwnerState) this.second).root)) {
                        Checks.report("Focus search landed at the root.");
                        return null;
                    }
                    handled = ((Boolean) ((ActionType) this.third).apply(focusNode)).booleanValue();
                }
                return handled;
        }
    }
}
