// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl (scrambled name TrackedStateEntry).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A state that remembers which kinds of reader have read it (ReaderKind masks: 1 composition,
 * 2 snapshot state observer, 4 snapshot flow), so a change is only looked up by the readers
 * that ever read it.
 */
public abstract class TrackedStateEntry implements StateEntry {
    private final AtomicInteger readerKind = new AtomicInteger(0);

    /** recordReadIn(reader): adds the reader's mask. */
    public final void recordReadIn(int mask) {
        while (true) {
            int old = readerKind.get();
            if ((old & mask) != 0 || readerKind.compareAndSet(old, old | mask)) {
                return;
            }
        }
    }

    /** isReadIn(reader): whether a reader of that kind has read this state. */
    public final boolean isReadIn(int mask) {
        return (readerKind.get() & mask) != 0;
    }
}
