// Stand-in for kotlinx.coroutines.internal.LockFreeTaskQueue (scrambled name LockFreeQueue).
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/** A thread-safe FIFO of tasks. */
public final class LockFreeQueue {
    private final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();
    private final AtomicInteger count = new AtomicInteger();

    public LockFreeQueue() {
    }

    public boolean add(Object item) {
        items.add(item);
        count.incrementAndGet();
        return true;
    }

    /** The oldest item, removed, or null when empty. */
    public Object poll() {
        Object item = items.poll();
        if (item != null) {
            count.decrementAndGet();
        }
        return item;
    }

    public int size() {
        return count.get();
    }
}
