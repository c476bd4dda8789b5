// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment (scrambled name SemaphoreSegment).
package unnamed;

/** One segment of a semaphore's waiter queue, linked to the previous segment. */
public final class SemaphoreSegment {
    public final long id;
    public volatile SemaphoreSegment prev;
    /** Pointers to this segment from the semaphore's head and tail. */
    public volatile int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
