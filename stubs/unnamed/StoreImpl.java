// Stand-in for the MeasureResult made by androidx.compose.ui.layout.MeasureScope.layout (scrambled name StoreImpl).
package unnamed;

import java.util.Map;

/**
 * A measure result of the given size and alignment lines: invalidate() (placeChildren) runs the
 * placement block in the node's placement scope; getOwner() is the rulers block (or null). It is
 * also a MeasureResult (StoreView is that type under another name).
 */
public final class StoreImpl implements StoreView, MeasureResult {
    private final int width;
    private final int height;
    private final Map alignmentLines;
    private final ActivityLog placementBlock;
    private final ActivityLog rulers;
    private final LayoutNodeBase node;

    public StoreImpl(int width, int height, Map alignmentLines, ActivityLog placementBlock, ActivityLog rulers,
            LayoutNodeBase node) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.rulers = rulers;
        this.node = node;
    }

    @Override
    public ActivityLog getOwner() {
        return rulers;
    }

    @Override
    public Map entries() {
        return alignmentLines;
    }

    @Override
    public void invalidate() {
        final LayoutNodeBase parent = node;
        placementBlock.invoke(new PlacementContext() {
            @Override
            public int parentWidth() {
                return parent.getMeasuredWidth();
            }

            @Override
            public Source layoutDirection() {
                return parent.getLayoutDirection();
            }
        });
    }

    @Override
    public int size() {
        return width;
    }

    @Override
    public int generation() {
        return height;
    }
}
