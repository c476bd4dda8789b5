/*
 * Removes its listener entry from ProfileMutationBus.listeners on close, so a try-with-resources
 * block keeps that listener registered only while the block runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Keeps a listener registered in ProfileMutationBus until closed. */
public final class MutationSubscription implements AutoCloseable {
    public final ListenerEntry listener;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public MutationSubscription(ListenerEntry listener) {
        this.listener = listener;
    }

    @Override
    public final void close() {
        // Only the first close removes the entry; repeated or concurrent closes find the flag
        // already set and do nothing.
        if (closed.compareAndSet(false, true)) {
            ProfileMutationBus.listeners.remove(listener);
        }
    }
}
