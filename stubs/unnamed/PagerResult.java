// Stand-in for androidx.compose.foundation.pager.PagerMeasureResult (scrambled name PagerResult).
package unnamed;

import java.util.Collections;
import java.util.List;

/** What one pager measure pass found: the visible pages and where the first and current page are. */
public final class PagerResult {
    public final List visiblePages;
    public final int pageSize;
    public final int pageSpacing;
    public final int afterContentPadding;
    public final Orientation orientation;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int beyondViewportPageCount;
    public final MeasuredPage firstVisiblePage;
    public final MeasuredPage currentPage;
    public final float currentPageOffsetFraction;
    public final int firstVisiblePageScrollOffset;
    public final boolean canScrollForward;
    public final ComposeRenderer snapPosition;
    public final LayoutResult layout;
    public final boolean remeasureNeeded;
    public final List extraPagesBefore;
    public final List extraPagesAfter;
    public final ScopeHolder coroutineScope;
    public final DispatchLambda measureScope;
    public final long childConstraints;

    /** The result of a pager with no pages. */
    public PagerResult(int pageSize, int pageSpacing, int afterContentPadding, int viewportStartOffset,
            int viewportEndOffset, int beyondViewportPageCount, ComposeRenderer snapPosition, LayoutResult layout,
            ScopeHolder coroutineScope, DispatchLambda measureScope, long childConstraints) {
        // The no-pages result always reports Orientation.Horizontal, because this constructor
        // takes no orientation. The library's pager passes its real orientation even when there
        // are no pages, so a vertical pager with zero pages reads as horizontal here.
        this(Collections.emptyList(), pageSize, pageSpacing, afterContentPadding, Orientation.Horizontal,
                viewportStartOffset, viewportEndOffset, beyondViewportPageCount, null, null, 0.0F, 0, false,
                snapPosition, layout, false, Collections.emptyList(), Collections.emptyList(), coroutineScope,
                measureScope, childConstraints);
    }

    public PagerResult(List visiblePages, int pageSize, int pageSpacing, int afterContentPadding,
            Orientation orientation, int viewportStartOffset, int viewportEndOffset, int beyondViewportPageCount,
            MeasuredPage firstVisiblePage, MeasuredPage currentPage, float currentPageOffsetFraction,
            int firstVisiblePageScrollOffset, boolean canScrollForward, ComposeRenderer snapPosition,
            LayoutResult layout, boolean remeasureNeeded, List extraPagesBefore, List extraPagesAfter,
            ScopeHolder coroutineScope, DispatchLambda measureScope, long childConstraints) {
        this.visiblePages = visiblePages;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.afterContentPadding = afterContentPadding;
        this.orientation = orientation;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.firstVisiblePage = firstVisiblePage;
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.firstVisiblePageScrollOffset = firstVisiblePageScrollOffset;
        this.canScrollForward = canScrollForward;
        this.snapPosition = snapPosition;
        this.layout = layout;
        this.remeasureNeeded = remeasureNeeded;
        this.extraPagesBefore = extraPagesBefore;
        this.extraPagesAfter = extraPagesAfter;
        this.coroutineScope = coroutineScope;
        this.measureScope = measureScope;
        this.childConstraints = childConstraints;
    }
}
