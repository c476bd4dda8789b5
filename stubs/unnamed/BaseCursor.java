// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (scrambled name BaseCursor).
package unnamed;

/** A collector's slot in a shared flow: taken (allocateLocked) and given back (freeLocked). */
public abstract class BaseCursor {
    /** allocateLocked(flow): true when this slot was free and is now the collector's. */
    public abstract boolean offer(SinkState flow);

    /** freeLocked(flow): releases the slot; the emitters to resume. */
    public abstract Waiter[] drain(SinkState flow);
}
