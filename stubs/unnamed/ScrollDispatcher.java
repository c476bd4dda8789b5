// Stand-in for androidx.compose.foundation.gestures.DefaultScrollableState (scrambled name ScrollDispatcher).
package unnamed;

/**
 * A scrollable state built from its delta function. Scrolls run at once on the caller's thread
 * (no MutatorMutex: the stand-in has one scroller at a time); isScrolling is an observable state
 * that is true while a scroll block runs.
 */
public final class ScrollDispatcher {
    public final ug0 onDelta;
    private final SnapshotValue scrolling = new SnapshotValue(Boolean.FALSE, null);
    private final FlingTarget scope = this::dispatch;

    public ScrollDispatcher(ug0 onDelta) {
        this.onDelta = onDelta;
    }

    /** dispatchRawDelta: the delta function's consumed part. */
    public float dispatch(float delta) {
        return ((Number) onDelta.invoke(delta)).floatValue();
    }

    /** isScrollInProgress. */
    public boolean isScrolling() {
        return (Boolean) scrolling.getValue();
    }

    /** scroll(priority, block): block(scrollScope, continuation), with isScrolling set around it. */
    public Object run(ScrollPriority priority, yg0 block, ContinuationBase continuation) {
        scrolling.setValue(Boolean.TRUE);
        try {
            return block.invoke(scope, continuation);
        } finally {
            scrolling.setValue(Boolean.FALSE);
        }
    }
}
