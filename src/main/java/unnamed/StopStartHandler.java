/*
 * Lifecycle listener that pauses the store's worker on stop, and on start resumes it only while
 * the store's owner reference is still set.
 */
package unnamed;

public final class StopStartHandler implements StartStopListener {
    public final ObservedStore target;

    public StopStartHandler(ObservedStore target) {
        this.target = target;
    }

    @Override
    public final void stop() {
        this.target.worker.pause();
    }

    @Override
    public final void start() {
        ObservedStore target = this.target;
        if (((StoreOwner) target.ownerRef.get()) != null) {
            target.worker.resume();
        }
    }
}
