// Stand-in for androidx.compose.ui.layout.MeasureScope as a layout node's measure scope (scrambled name MeasureScope).
package unnamed;

/**
 * The scope a measure policy runs in (the measure scope of RowMeasurePolicy, FlowLayoutPolicy)
 * and, as the node's own scope, the node it measures ({@link #node}, DispatchingAction). Density,
 * font scale and layout direction are the node's; layout(...) is {@link SessionOpener}'s.
 */
public abstract class MeasureScope implements SessionOpener {
    /** The layout node this scope measures (null for a scope that belongs to no node). */
    public LayoutNode node;

    protected MeasureScope() {
    }

    protected MeasureScope(LayoutNode node) {
        this.node = node;
    }
}
