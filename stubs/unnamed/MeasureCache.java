// Stand-in for the cached placement of androidx.compose.ui.node.LookaheadCapablePlaceable's ruler capture (scrambled name MeasureCache).
package unnamed;

/** The size and position the node's rulers were last captured at; valid once captured. */
public final class MeasureCache {
    public final LayoutNodeBase node;
    public boolean valid;
    public long cachedSize;
    public long cachedOffset;

    public MeasureCache(LayoutNodeBase node) {
        this.node = node;
    }
}
