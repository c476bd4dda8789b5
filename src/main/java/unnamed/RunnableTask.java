/*
 * Adapts a Runnable to ScheduledTaskBase: run delegates to it, and toString shows the runnable's
 * class, its hex address, the submit time and whether the task blocks.
 */
package unnamed;

/**
 * A scheduled task that runs a {@link Runnable}.
 */
public final class RunnableTask extends ScheduledTaskBase {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submitTime, boolean blocking) {
        super(submitTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public String toString() {
        return "Task[" + runnable.getClass().getSimpleName() + '@' +
            DebugUtils.hexAddress(runnable) + ", " + submitTime + ", " + (blocking ? "Blocking" : "Non-blocking") + ']';
    }
}
