// Stand-in for androidx.compose.foundation.pager.PagerScrollPosition as the pager measure policy reads it (scrambled name ScrollState).
package unnamed;

/** The key last seen on the first page, the current page state (an IntStateHolder) and the nearest range (a RangeTracker). */
public final class ScrollState {
    public Object lastKnownKey;
    public final Object currentPageState;
    public final Object nearestRange = new RangeTracker();

    public ScrollState(IntStateHolder currentPageState) {
        this.currentPageState = currentPageState;
    }
}
