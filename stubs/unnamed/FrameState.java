// Stand-in for androidx.activity.FullyDrawnReporter (scrambled name FrameState).
package unnamed;

/** Whether the activity has reported itself fully drawn (longRunning), guarded by lock. */
public final class FrameState {
    public final Object lock = new Object();
    public boolean longRunning;
}
