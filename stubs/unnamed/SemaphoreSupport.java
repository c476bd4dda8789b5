// Stand-in for kotlinx.coroutines.sync.SemaphoreKt (scrambled name SemaphoreSupport): the segment
// size and the segment factory SemaphoreSegmentFactory refers to.
package unnamed;

public final class SemaphoreSupport {
    /** SEGMENT_SIZE: the system property kotlinx.coroutines.semaphore.segmentSize, 16 by default. */
    public static final int segmentSize = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    private SemaphoreSupport() {
    }

    /** createSegment(id, prev): a new segment following prev, with no pointers to it yet. */
    public static SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        return new SemaphoreSegment(id, prev, 0);
    }
}
