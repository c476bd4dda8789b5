// Stand-in for androidx.compose.foundation.gestures.ScrollScope (scrambled name ScrollAnimator).
package unnamed;

/** scrollBy moves by the given pixels and returns the distance actually consumed. */
public interface ScrollAnimator {
    float scrollBy(float pixels);
}
