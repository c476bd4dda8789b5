// Stand-in for androidx.compose.foundation.pager.PagerScrollPosition (scrambled name
// PagerScrollPosition): the nearest range of pages around the current page.
package unnamed;

/** nearestRange: a LazyRangeValue around the page the pager starts on. */
public final class PagerScrollPosition {
    public final Object nearestRange;

    public PagerScrollPosition(int currentPage) {
        this.nearestRange = new LazyRangeValue(currentPage);
    }
}
