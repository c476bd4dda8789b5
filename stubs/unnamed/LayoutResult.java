// Stand-in for androidx.compose.ui.layout.MeasureResult as the pager measure policy builds it (scrambled name LayoutResult).
package unnamed;

import java.util.Map;

/** Size, alignment lines and the placement block of a measured layout. */
public final class LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ActivityLog placementBlock;

    public LayoutResult(int width, int height, Map alignmentLines, ActivityLog placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
