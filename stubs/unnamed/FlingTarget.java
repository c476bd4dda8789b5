// Stand-in for androidx.compose.foundation.gestures.ScrollScope (scrambled name FlingTarget).
package unnamed;

public interface FlingTarget {
    /** scrollBy: scrolls by pixels and returns how much was consumed. */
    float fling(float pixels);
}
