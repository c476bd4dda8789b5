// Stand-in for androidx.compose.ui.platform.AndroidUiFrameClock (scrambled name UiFrameClock).
package unnamed;

import android.view.Choreographer;

/** The frame clock of a UI thread: frames come from its Choreographer; a context element (MonotonicFrameClock). */
public final class UiFrameClock implements CoroutineElement {
    /** MonotonicFrameClock.Key. */
    public static final CoroutineKey KEY = new CoroutineKey() {
    };

    public final Object choreographer;
    public final UiDispatcher dispatcher;

    public UiFrameClock(Choreographer choreographer, UiDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }

    @Override
    public CoroutineKey getKey() {
        return KEY;
    }
}
