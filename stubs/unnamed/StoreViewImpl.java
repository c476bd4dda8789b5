// Stand-in for the MeasureResult of androidx.compose.ui.layout.IntrinsicsMeasureScope.layout (scrambled name StoreViewImpl).
package unnamed;

import java.util.Map;

/**
 * A measure result made while measuring intrinsics: size and alignment lines only. Such a result is
 * never placed, so invalidate() (placeChildren) does nothing.
 */
public final class StoreViewImpl implements StoreView {
    private final int width;
    private final int height;
    private final Map alignmentLines;
    private final ActivityLog placementBlock;

    public StoreViewImpl(int width, int height, Map alignmentLines, ActivityLog placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public Map entries() {
        return alignmentLines;
    }

    @Override
    public void invalidate() {
        // Intrinsic measurements are never placed.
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
