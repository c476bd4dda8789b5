package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the token of the one job of a kind that may run; kind only tells the slots apart. */
public final class TaskSlot {
    public final int kind;
    public final AtomicReference current = new AtomicReference(null);

    public TaskSlot(int kind) {
        this.kind = kind;
    }

    /** Empties the slot only while it still holds token; a newer token stays. */
    public final void clear(Object token) {
        current.compareAndSet(token, null);
    }
}
