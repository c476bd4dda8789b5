// Stand-in for androidx.compose.ui.platform.AndroidUiFrameClock (scrambled name UiFrameClock).
package unnamed;

import android.view.Choreographer;

/** The frame clock of a UI thread: frames come from its Choreographer. */
public final class UiFrameClock {
    public final Object choreographer;
    public final UiDispatcher dispatcher;

    public UiFrameClock(Choreographer choreographer, UiDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
