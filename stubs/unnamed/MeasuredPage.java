// Stand-in for androidx.compose.foundation.pager.MeasuredPage (scrambled name MeasuredPage).
package unnamed;

import java.util.List;

/**
 * One measured pager page: its placeables (ComponentBase), the widest cross-axis extent among
 * them, and, after position(), its main-axis offset and each placeable's (x, y) in
 * placeableOffsets. Alignments are the bias alignments (VerticalAlignment) or null.
 */
public final class MeasuredPage {
    public final int index;
    public final int size;
    public final Object key;
    public final long visualOffset;
    public final int crossAxisSize;
    public int offset;
    public int mainAxisLayoutSize = Integer.MIN_VALUE;
    public final int[] placeableOffsets;
    private final List placeables;
    private final boolean isVertical;
    private final Object horizontalAlignment;
    private final Object verticalAlignment;
    private final Source layoutDirection;

    public MeasuredPage(int index, int size, List placeables, long visualOffset, Object key, boolean isVertical,
            Object horizontalAlignment, Object verticalAlignment, Source layoutDirection) {
        this.index = index;
        this.size = size;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.key = key;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        int maxCross = 0;
        for (int i = 0; i < placeables.size(); i++) {
            ComponentBase p = (ComponentBase) placeables.get(i);
            maxCross = Math.max(maxCross, isVertical ? p.width : p.height);
        }
        this.crossAxisSize = maxCross;
        this.placeableOffsets = new int[placeables.size() * 2];
    }

    private static int align(Object alignment, int size, int space, boolean rtl) {
        if (alignment == null) {
            throw new IllegalArgumentException("null alignment");
        }
        // The stub accepts only bias alignments: any other alignment type fails this cast, whereas
        // the library calls the alignment's own align method.
        float bias = ((VerticalAlignment) alignment).bias;
        float center = (space - size) / 2f;
        return Math.round(center * (1 + (rtl ? -bias : bias)));
    }

    /** Puts the page at offset along the main axis and aligns each placeable across it. */
    public void position(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        this.mainAxisLayoutSize = isVertical ? layoutHeight : layoutWidth;
        // The stub takes no reverse-layout flag, so placeables are always laid out forward along
        // the main axis; the library page lays them out in reverse when the layout is reversed.
        int mainAxisOffset = offset;
        for (int i = 0; i < placeables.size(); i++) {
            ComponentBase p = (ComponentBase) placeables.get(i);
            if (isVertical) {
                placeableOffsets[i * 2] = align(horizontalAlignment, p.width, layoutWidth, layoutDirection == Source.Rtl);
                placeableOffsets[i * 2 + 1] = mainAxisOffset;
                mainAxisOffset += p.height;
            } else {
                placeableOffsets[i * 2] = mainAxisOffset;
                placeableOffsets[i * 2 + 1] = align(verticalAlignment, p.height, layoutHeight, false);
                mainAxisOffset += p.width;
            }
        }
    }
}
