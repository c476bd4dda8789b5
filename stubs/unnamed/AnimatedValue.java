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

    /**
     * The pager's layout info (m()): e the orientation, b the page size in pixels. The stand-in
     * views do not measure pages, so the size stays 0 until a measured layout sets it.
     */
    public static final class LayoutInfo {
        public xi1 e = xi1.Horizontal;
        public int b;
        /** pageSpacing in pixels. */
        public int spacing;
    }

    private final LayoutInfo layoutInfo = new LayoutInfo();

    /** Density of the pager (n). Not in the source: the stand-in has no measured density; 1:1 px per dp. */
    public k10 n = new k10() {
        @Override
        public float b() {
            return 1.0f;
        }

        @Override
        public float m() {
            return 1.0f;
        }
    };

    /** layoutInfo */
    public LayoutInfo m() {
        return layoutInfo;
    }

    /** pageSizeWithSpacing */
    public int o() {
        return layoutInfo.b + layoutInfo.spacing;
    }

    /** scrollToPage: jumps to the page (clamped to the pages there are), offset 0. */
    public void scrollToPage(int page) {
        int last = Math.max(getIntValue() - 1, 0);
        currentPage = Math.max(0, Math.min(page, last));
        currentPageOffsetFraction = 0f;
    }
}
