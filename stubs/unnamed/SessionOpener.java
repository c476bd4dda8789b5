// Stand-in for androidx.compose.ui.layout.MeasureScope (scrambled name SessionOpener).
package unnamed;

import java.util.Map;

/**
 * The scope a measure block runs in: layout(...) (also spelled openStream) makes the measure
 * result of the given size, alignment lines and placement block. Implementations override one
 * of the two spellings.
 */
public interface SessionOpener extends SessionSource {
    default StoreView layout(int width, int height, Map alignmentLines, ActivityLog placementBlock, ActivityLog rulersBlock) {
        return openStream(width, height, alignmentLines, placementBlock, rulersBlock);
    }

    default StoreView openStream(int width, int height, Map alignmentLines, ActivityLog placementBlock, ActivityLog rulersBlock) {
        return layout(width, height, alignmentLines, placementBlock, rulersBlock);
    }

    /** layout without rulers, as FlowLayoutPolicy calls it (its result is a SampleStream). */
    default SampleStream layout(int width, int height, Map alignmentLines, ActivityLog placementBlock) {
        return SampleStream.of(openDefault(width, height, alignmentLines, placementBlock));
    }

    /** layout without rulers. */
    default StoreView openDefault(int width, int height, Map alignmentLines, ActivityLog placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }

    default boolean isLookahead() {
        return isLookingAhead();
    }
}
