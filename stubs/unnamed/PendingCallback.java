// Stand-in for androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter (scrambled name PendingCallback).
package unnamed;

/** A caller waiting for the next frame: the function run with the frame time, and the continuation resumed with its result. */
public final class PendingCallback {
    public final ActionType callback;
    public final mw continuation;

    public PendingCallback(ActionType onFrame, mw continuation) {
        this.callback = onFrame;
        this.continuation = continuation;
    }
}
