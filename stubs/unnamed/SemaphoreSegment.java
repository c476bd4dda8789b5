// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment (scrambled name SemaphoreSegment).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** One segment of a semaphore's waiter queue: segmentSize acquirer slots, linked to the previous segment. */
public final class SemaphoreSegment {
    public final long id;
    public volatile SemaphoreSegment prev;
    /** Pointers to this segment from the semaphore's head and tail. */
    public volatile int pointers;
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreSupport.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
