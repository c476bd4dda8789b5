/*
 * A delayed task that, when run, has the handler resume on the target event loop; the delay goes
 * to DelayedTask and toString adds the handler to the base text.
 */
package unnamed;

public final class DeferredCallback extends DelayedTask {
    public final CancellableResume handler;
    public final EventLoopBase target;

    public DeferredCallback(EventLoopBase target, long delay, CancellableResume handler) {
        super(delay);
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.resumeOn(this.target);
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.handler).toString();
    }
}
