// Stand-in for kotlinx.coroutines.scheduling.Task (scrambled name ScheduledTaskBase).
package unnamed;

/** A unit of work for the coroutine scheduler: when it was submitted and whether it may block. */
public abstract class ScheduledTaskBase implements Runnable {
    public long submitTime;
    public boolean blocking;

    public ScheduledTaskBase(long submitTime, boolean blocking) {
        this.submitTime = submitTime;
        this.blocking = blocking;
    }

    @Override
    public abstract void run();
}
