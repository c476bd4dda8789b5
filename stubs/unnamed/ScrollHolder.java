// Stand-in for the holder of a scroll scope that ComposeLambda kind 15 scrolls through (scrambled name ScrollHolder).
package unnamed;

/** Holds the scroll scope (a ScrollAnimator) the animation steps scroll by. */
public class ScrollHolder {
    public Object scrollable;

    public ScrollHolder(Object scrollable) {
        this.scrollable = scrollable;
    }
}
