// Stand-in for androidx.compose.ui.node.LayoutNode.LayoutState (scrambled name LayoutState).
package unnamed;

/** What a layout node is doing now. */
public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
