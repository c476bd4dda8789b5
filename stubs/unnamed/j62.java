// Stand-in for androidx.compose.foundation.gestures.ScrollableState (R8 name j62).
package unnamed;

public interface j62 {
    /** canScrollBackward. */
    boolean a();

    /** isScrollInProgress. */
    boolean b();

    /** canScrollForward. */
    boolean c();

    /** scroll(scrollPriority, block): runs block with a scroll scope. */
    Object d(ScrollPriority priority, yg0 block, ContinuationBase continuation);

    /** dispatchRawDelta: hands delta to the state and returns what it consumed. */
    float e(float delta);
}
