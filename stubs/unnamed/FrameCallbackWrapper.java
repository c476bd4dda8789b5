// Stand-in for the frame callback of androidx.compose.ui.platform.AndroidUiFrameClock.withFrameNanos (scrambled name FrameCallbackWrapper).
package unnamed;

import android.view.Choreographer;

/** A Choreographer frame callback that hands the frame time (ns) to onFrame. */
public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    private final kotlin.jvm.functions.Function1 onFrame;

    public FrameCallbackWrapper(kotlin.jvm.functions.Function1 onFrame) {
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        onFrame.invoke(frameTimeNanos);
    }
}
