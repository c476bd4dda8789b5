// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (MutableSharedFlow; scrambled name Sink2).
package unnamed;

/**
 * A shared flow's buffer bookkeeping as its callers read it: slots (power-of-two length, or null
 * before the first buffered value), position (the replay index, where a new collector starts) and
 * lowestPosition (the smallest index a collector still needs). No collector is ever registered
 * through this stand-in and emitters never wait, so a value offered with no replay is dropped and
 * the emit succeeds, as MutableSharedFlow.tryEmit does without subscribers.
 */
public class Sink2 extends SinkState {
    public Object[] slots;
    public long position;
    public long lowestPosition;
    /** How many of the values are kept for new collectors. */
    public final int replay;
    /** Values buffered so far, counted from headIndex(). */
    public int bufferSize;

    public Sink2(int replay) {
        this.replay = replay;
    }

    public Sink2() {
        this(0);
    }

    /** The oldest index still held: the smaller of the collectors' and the replay start. */
    public final synchronized long headIndex() {
        return Math.min(this.lowestPosition, this.position);
    }

    /**
     * tryEmit without collectors: with replay 0 the value is dropped; else it is appended and only
     * the last `replay` values are kept.
     */
    public final synchronized boolean offer(Object value) {
        if (this.replay == 0) {
            return true;
        }
        long head = headIndex();
        if (this.slots == null) {
            int size = 1;
            while (size < this.replay + 1) {
                size <<= 1;
            }
            this.slots = new Object[size];
        } else if (this.bufferSize >= this.slots.length) {
            Object[] grown = new Object[this.slots.length * 2];
            for (int i = 0; i < this.bufferSize; i++) {
                long index = head + i;
                grown[(int) index & (grown.length - 1)] = this.slots[(int) index & (this.slots.length - 1)];
            }
            this.slots = grown;
        }
        this.slots[(int) (head + this.bufferSize) & (this.slots.length - 1)] = value;
        this.bufferSize++;
        if (this.bufferSize > this.replay) {
            // Drop the oldest value; both indices move past it.
            this.slots[(int) head & (this.slots.length - 1)] = null;
            this.bufferSize--;
            this.position = head + 1;
            this.lowestPosition = head + 1;
        } else {
            this.lowestPosition = head;
            this.position = head;
        }
        return true;
    }

    /** Emitters never wait in this stand-in, so no cancelled emitter is left at the tail to drop. */
    public final void cleanupTail() {
    }

    /**
     * updateCollectorIndexLocked(oldIndex): a collector left index oldIndex; the emitters it lets
     * go on. Emitters never wait in this stand-in, so there are none.
     */
    public final synchronized Waiter[] collect(long oldIndex) {
        return new Waiter[0];
    }
}
