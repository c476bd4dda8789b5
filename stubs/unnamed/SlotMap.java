// Stand-in for androidx.collection.MutableLongObjectMap as SuspendAction label 0 scans it (scrambled name SlotMap).
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing map storage as androidx lays it out: metadata holds one control byte per slot
 * (high bit set = empty or deleted, below 128 = occupied), eight per long, and values the slot
 * values. The stand-in starts and stays empty unless a caller fills it.
 */
public final class SlotMap {
    /** All-empty control bytes (0x80) for one group plus the sentinel group. */
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] metadata = {EMPTY_GROUP, EMPTY_GROUP};
    public Object[] values = new Object[8];

    /** Marks every slot empty and drops the values. */
    public void clear() {
        Arrays.fill(this.metadata, EMPTY_GROUP);
        Arrays.fill(this.values, null);
    }
}
