// Stand-in for androidx.compose.foundation.pager.PagerState as its measure policy applies results (scrambled name PagerStateBase).
package unnamed;

/** Keeps the latest measure result and the cache window around the visible pages. */
public class PagerStateBase {
    public final CacheWindow cacheWindow = new CacheWindow();
    public PagerResult lastResult;

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame): a lookahead pass is not kept. */
    public void applyMeasureResult(PagerResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (!isLookingAhead) {
            lastResult = result;
        }
    }
}
