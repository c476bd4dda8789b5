// Stand-in for androidx.compose.ui.node.LayoutAwareModifierNode's size callback (scrambled name NodeCallbacks).
package unnamed;

public interface NodeCallbacks {
    /** Called with the packed new size after the node's layout was measured again. */
    void onResized(long size);
}
