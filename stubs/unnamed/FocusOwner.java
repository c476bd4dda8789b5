// Stand-in for androidx.compose.ui.node.AlignmentLinesOwner (scrambled name FocusOwner).
package unnamed;

/** A measure pass that owns alignment lines: its measurer, its coordinator and its parent owner. */
public interface FocusOwner {
    LayoutMeasurer getMeasurer();

    FocusOwner getParentOwner();

    FocusEvent getCoordinator();

    void requestRemeasure();

    void requestLayout();

    /** Runs block on each child's alignment lines owner. */
    void forEachChild(ActivityLog block);
}
