// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate (scrambled name LayoutDelegates).
package unnamed;

/** A layout node's layout state and its alignment lines owner. */
public final class LayoutDelegates {
    public FocusDelegate focusDelegate;
    public LayoutState layoutState = LayoutState.Idle;
}
