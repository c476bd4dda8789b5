// Stand-in for androidx.compose.foundation.pager.PagerState (scrambled name AnimatedValue; AnimatedDimension
// is its DefaultPagerState).
package unnamed;

/**
 * The pager's position: the current page and how far (as a fraction of a page, -0.5..0.5) it is
 * scrolled from it. The page count is the subclass's (getIntValue). No scrolling is animated.
 */
public abstract class AnimatedValue {
    private int currentPage;
    private float currentPageOffsetFraction;

    /** PagerState(currentPage, currentPageOffsetFraction), as AnimatedDimension passes them: (fraction, page). */
    protected AnimatedValue(float currentPageOffsetFraction, int currentPage) {
        if (currentPageOffsetFraction < -0.5f || currentPageOffsetFraction > 0.5f) {
            throw new IllegalArgumentException("currentPageOffsetFraction " + currentPageOffsetFraction
                    + " is not within the range -0.5 to 0.5");
        }
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
    }

    /** currentPage. */
    public int getPosition() {
        return currentPage;
    }

    /** currentPageOffsetFraction. */
    public float getOffsetFraction() {
        return currentPageOffsetFraction;
    }

    /** pageCount. */
    public abstract int getIntValue();
}
