/*
 * Measures a list of children for a layout, with the integer kind choosing one of eight branches
 * in measure. Some kinds size to the widest and tallest child, and some size to the minimum or
 * maximum constraints without measuring children. The default kind wraps children into rows. For
 * that branch, measure keeps the open row in shared IntRef and list holders and calls flushLine
 * each time a row closes, so both methods must agree on what each holder means.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowLayoutPolicy implements ArrangementSpec {

    public static final FlowLayoutPolicy horizontalFill = new FlowLayoutPolicy(0);
    public static final FlowLayoutPolicy horizontalWeighted = new FlowLayoutPolicy(1);
    public static final FlowLayoutPolicy verticalCompact = new FlowLayoutPolicy(2);
    public static final FlowLayoutPolicy verticalWeighted = new FlowLayoutPolicy(3);
    /**
     * A single LazyFactory reused as the placement block of kind 3, unlike kind 4, which creates a
     * new LazyFactory(4) on every call.
     */
    public static final LazyFactory emptyLayout = new LazyFactory(2);
    public static final FlowLayoutPolicy wrapping = new FlowLayoutPolicy(4);
    public static final FlowLayoutPolicy offsetGap = new FlowLayoutPolicy(5);
    public static final FlowLayoutPolicy boxAlign = new FlowLayoutPolicy(6);

    /**
     * Selects the branch of measure: 0 to 6 match the shared instances above, and any other value
     * runs the row-wrapping default branch.
     */
    public final int kind;

    public FlowLayoutPolicy(int kind) {
        this.kind = kind;
    }

    // Closes the current row: stores its children, height and vertical offset, then resets the row state.
    public static final void flushLine(ArrayList chunks, IntRef maxCrossAxis, MeasureScope measureScope, ArrayList placeables, ArrayList rowHeights, IntRef maxCrossToInclude, ArrayList rowWidths, IntRef currentCrossAxisOffset, IntRef placeableCount) {
        // As measure calls it, maxCrossAxis carries the running vertical offset, maxCrossToInclude
        // the row height, placeableCount the row width and currentCrossAxisOffset the widest row
        // so far. Every row after the first gets a 12dp gap added to the offset first.
        if (!chunks.isEmpty()) {
            maxCrossAxis.value += measureScope.roundToPx(12.0f);
        }
        // Each row is inserted at index 0, so chunks holds rows newest first, while the two
        // Integer lists are appended in row order.
        chunks.add(0, CollectionUtils.toList(placeables));
        rowHeights.add(Integer.valueOf(maxCrossToInclude.value));
        rowWidths.add(Integer.valueOf(maxCrossAxis.value));
        // Example: the offset starts at 0, and a first row 40px tall is recorded at 0 and moves
        // the offset to 40. Where 12dp rounds to 12px, the second row is then recorded at 52.
        maxCrossAxis.value += maxCrossToInclude.value;
        // Keeps the widest row seen, which measure later uses for the layout width.
        currentCrossAxisOffset.value = Math.max(currentCrossAxisOffset.value, placeableCount.value);
        // Resetting here lets the caller start the next row with an empty list and zero width and
        // height.
        placeables.clear();
        placeableCount.value = 0;
        maxCrossToInclude.value = 0;
    }

    @Override // unnamed.ArrangementSpec
    public final SampleStream measure(MeasureScope measureScope, List measurables, long constraints) {
        switch (((int)(kind))) {
            // Kind 0 measures every child with the incoming constraints and sizes to the largest
            // width and height; with no children it takes the minimum constraints instead.
            case 0: {
                p90 start = p90.f;
                ArrayList measureResults = new ArrayList(measurables.size());
                int size = measurables.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int index = 0; index < size; index++) {
                    Format np = ((Measurable2)measurables.get(index)).measure(constraints);
                    maxWidth = Math.max(maxWidth, np.width);
                    maxHeight = Math.max(maxHeight, np.height);
                    measureResults.add(np);
                }
                if (measurables.isEmpty()) {
                    maxWidth = Constraints.minWidth(constraints);
                    maxHeight = Constraints.minHeight(constraints);
                }
                return measureScope.layout(maxWidth, maxHeight, start, new PlaceablesPlacer(0, measureResults));
            }
            // Kind 1 has three size cases: no children gives a 0x0 layout, one child gives that
            // child's own size, and more children give the largest width and height.
            case 1: {
                p90 start2 = p90.f;
                int size2 = measurables.size();
                SampleStream result;
                if (size2 != 0) {
                    if (size2 != 1) {
                        ArrayList measureResults = new ArrayList(measurables.size());
                        int size3 = measurables.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (int index = 0; index < size3; index++) {
                            Format np = ((Measurable2)measurables.get(index)).measure(constraints);
                            maxWidth = Math.max(maxWidth, np.width);
                            maxHeight = Math.max(maxHeight, np.height);
                            measureResults.add(np);
                        }
                        result = measureScope.layout(maxWidth, maxHeight, start2, new PlaceablesPlacer(1, measureResults));
                    } else {
                        Format np = ((Measurable2)measurables.get(0)).measure(constraints);
                        result = measureScope.layout(np.width, np.height, start2, new ActionWrapper(np, 1));
                    }
                } else {
                    result = measureScope.layout(0, 0, start2, ComposeGroupKey.EMPTY);
                }
                return result;
            }
            // Kinds 2 to 4 measure no children and only pick a size: the minimum constraints for 2
            // and 4, the maximum for 3.
            case 2: {
                p90 followingBreakLines = p90.f;
                return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), followingBreakLines, new ErrorCodeMapper(13));
            }
            case 3: {
                p90 start3 = p90.f;
                return measureScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), start3, emptyLayout);
            }
            case 4: {
                p90 start4 = p90.f;
                return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), start4, new LazyFactory(4));
            }
            // Kind 5 measures like kind 0 but has no empty fallback, so an empty list gives a 0x0
            // layout.
            case 5: {
                p90 start5 = p90.f;
                ArrayList measureResults = new ArrayList(measurables.size());
                int size = measurables.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int index = 0; index < size; index++) {
                    Format np = ((Measurable2)measurables.get(index)).measure(constraints);
                    maxWidth = Math.max(maxWidth, np.width);
                    maxHeight = Math.max(maxHeight, np.height);
                    measureResults.add(np);
                }
                return measureScope.layout(maxWidth, maxHeight, start5, new DrawCommandsFunction(1, measureResults));
            }
            // Kind 6 takes the maximum of each bounded dimension and 0 for an unbounded one.
            case 6: {
                p90 start6 = p90.f;
                boolean boundedWidth = Constraints.hasBoundedWidth(constraints);
                boolean hasResponseBody = true;
                int width = boundedWidth ? Constraints.maxWidth(constraints) : 0;
                if (!Constraints.hasBoundedHeight(constraints)) {
                    hasResponseBody = false;
                }
                return measureScope.layout(width, hasResponseBody ? Constraints.maxHeight(constraints) : 0, start6, new ParserFactory(5));
            }
            // The default kind wraps children left to right into rows. Here maxCrossToInclude
            // holds the open row's width, maxCrossAxis its height, currentCrossAxisOffset the
            // total height, and placeableCount the widest row, while rowHeights receives each
            // row's top offset.
            default: {
                ArrayList wrappingRowChildren = new ArrayList();
                ArrayList rows = new ArrayList();
                ArrayList rowHeights = new ArrayList();
                IntRef placeableCount = new IntRef();
                IntRef currentCrossAxisOffset = new IntRef();
                ArrayList placeables = new ArrayList();
                IntRef maxCrossToInclude = new IntRef();
                IntRef maxCrossAxis = new IntRef();
                int measureCompletionIf = measurables.size();
                for (int index = 0; index < measureCompletionIf; index++) {
                    Format np = ((Measurable2)measurables.get(index)).measure(constraints);
                    // True only for the first child of a row, which is never pushed to a new row,
                    // so a child wider than maxWidth still forms a row of its own.
                    boolean mainAxisSpacingPx = placeables.isEmpty();
                    // Start a new row when the child no longer fits into the current one.
                    if (!mainAxisSpacingPx && maxCrossToInclude.value + measureScope.roundToPx(8.0f) + np.width > Constraints.maxWidth(constraints)) {
                        // Example: where 8dp rounds to 8px and maxWidth is 300, a row 200px wide
                        // plus a 100px child gives 308 > 300, so the row is closed before the
                        // child is added.
                        flushLine(wrappingRowChildren, currentCrossAxisOffset, measureScope, placeables, rows, maxCrossAxis, rowHeights, placeableCount, maxCrossToInclude);
                    }
                    // The 8dp gap goes before every child except the first of a row, including
                    // right after a flush.
                    if (!placeables.isEmpty()) {
                        maxCrossToInclude.value += measureScope.roundToPx(8.0f);
                    }
                    placeables.add(np);
                    maxCrossToInclude.value += np.width;
                    maxCrossAxis.value = Math.max(maxCrossAxis.value, np.height);
                }
                // The last row is still open after the loop and must be flushed here, or its
                // children would be left out of the list given to RowsPlacer.
                if (!placeables.isEmpty()) {
                    flushLine(wrappingRowChildren, currentCrossAxisOffset, measureScope, placeables, rows, maxCrossAxis, rowHeights, placeableCount, maxCrossToInclude);
                }
                // Width is the widest row, but at least minWidth. Height is the sum of row heights
                // and gaps, but at least minHeight. With no children there are no rows, so both
                // come from the minimum constraints.
                int layoutWidth = Math.max(placeableCount.value, Constraints.minWidth(constraints));
                SampleStream mainAxisSpacingPx2 = measureScope.layout(layoutWidth, Math.max(currentCrossAxisOffset.value, Constraints.minHeight(constraints)), p90.f, new RowsPlacer(wrappingRowChildren, measureScope, layoutWidth, rowHeights));
                return mainAxisSpacingPx2;
            }
        }
    }
}
