// Stand-in for androidx.compose.foundation.pager.PagerState as the pager measure policy reads it (scrambled name ListState).
package unnamed;

import kotlin.Unit;

/**
 * The pager state: the first visible page (in scrollPosition's current page state) and how far
 * it is scrolled, plus the pinned pages, prefetch requests and placement scope.
 */
public class ListState extends PagerStateBase {
    public final Trigger measurementTrigger = new Trigger();
    public DispatchLambda measureScope;
    public final ScrollState scrollPosition;
    public final PinnedList pinnedPages = new PinnedList();
    public final PrefetchTracker prefetchTracker = new PrefetchTracker();
    public final NodeScope placementScope = new NodeScope();
    private float offsetFraction;

    public ListState(int currentPage, float offsetFraction) {
        this.scrollPosition = new ScrollState(new IntStateHolder(currentPage));
        this.offsetFraction = offsetFraction;
    }

    public int firstVisiblePage() {
        return ((IntStateHolder) scrollPosition.currentPageState).getIntValue();
    }

    public float offsetFraction() {
        return offsetFraction;
    }

    /** The page size of the last applied result (0 before the first). */
    public int readPageSize() {
        return lastResult != null ? lastResult.pageSize : 0;
    }

    @Override
    public void applyMeasureResult(PagerResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        super.applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame);
        if (!isLookingAhead) {
            offsetFraction = result.currentPageOffsetFraction;
            if (result.currentPage != null) {
                scrollPosition.lastKnownKey = result.currentPage.key;
            }
        }
    }

    /** A value whose read makes measure run again when it changes. */
    public static final class Trigger {
        public Object value = Unit.INSTANCE;

        public Object getValue() {
            return value;
        }
    }
}
