// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask (scrambled name DelayedTask).
package unnamed;

/** A task an event loop runs after a delay: it is due at nanoTime, counted from its creation. */
public abstract class DelayedTask implements Runnable {
    public final long nanoTime;

    public DelayedTask(long delayMillis) {
        long delayNanos = delayMillis <= 0L ? 0L : delayMillis >= Long.MAX_VALUE / 1_000_000L ? Long.MAX_VALUE / 2 : delayMillis * 1_000_000L;
        this.nanoTime = System.nanoTime() + delayNanos;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
