// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate as the measure pass reads it (scrambled name LookaheadPlacer).
package unnamed;

/** A child's lookahead pass: setFlag(false) marks it and its subtree as not placed in the lookahead pass. */
public final class LookaheadPlacer {
    /** Whether the lookahead pass placed the child. */
    public boolean placed;

    public void setFlag(boolean placed) {
        this.placed = placed;
    }
}
