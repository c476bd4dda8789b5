// Stand-in for androidx.compose.ui.focus.FocusTargetModifierNode (scrambled name FocusTarget).
package unnamed;

/**
 * A focus target in the modifier chain. Its coordinator (node.coordinator) leads to the layout
 * node whose semantics id and configuration autofill reads (ComposeInternals.requireNodeCoordinator).
 */
public abstract class FocusTarget extends LayoutModifierNode {
}
