// Stand-in for androidx.compose.foundation.gestures.NestedScrollScope (the scope ScrollingLogic.scroll gives its block).
package unnamed;

public interface NestedScrollScope {
    /** scrollByWithOverscroll(offset, source): scrolls by the packed offset; returns the consumed packed offset. */
    long dispatchScroll(int source, long offset);
}
