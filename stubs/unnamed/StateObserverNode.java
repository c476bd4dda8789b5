// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode (scrambled name StateObserverNode).
package unnamed;

/** A modifier node told the layout coordinates of its layer each time they are placed. */
public interface StateObserverNode {
    /** onGloballyPositioned(coordinates). */
    void onStateChanged(ef1 coordinates);
}
