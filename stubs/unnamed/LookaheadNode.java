// Stand-in for androidx.compose.ui.node.LookaheadDelegate as LookaheadCapablePlaceable (scrambled name LookaheadNode).
package unnamed;

/** The lookahead pass's placeable of a coordinator; its measure result holds the alignment lines. */
public abstract class LookaheadNode extends LayoutNodeBase {
    public abstract MeasureResult getMeasureResult();
}
