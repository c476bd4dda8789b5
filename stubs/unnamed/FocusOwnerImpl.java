// Stand-in for androidx.compose.ui.node.MeasurePassDelegate as an AlignmentLinesOwner (scrambled name FocusOwnerImpl).
package unnamed;

/** An alignment lines owner holding its measurer (the AlignmentLines). */
public abstract class FocusOwnerImpl implements FocusOwner {
    public LayoutMeasurer measurer;

    @Override
    public LayoutMeasurer getMeasurer() {
        return measurer;
    }
}
