// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (scrambled name UiDispatcher).
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/**
 * A dispatcher that runs work on one looper thread through its handler, with that thread's frame
 * clock. Frame callbacks waiting for the next frame are kept in pendingFrameCallbacks, guarded by
 * lock.
 */
public final class UiDispatcher extends CoroutineDispatcher {
    /** The companion object (AndroidUiDispatcher.Companion) that callers touch before building one. */
    public static final Object main = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final List pendingFrameCallbacks = new ArrayList();
    public final UiFrameClock frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new UiFrameClock(choreographer, this);
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        handler.post(block);
    }
}
