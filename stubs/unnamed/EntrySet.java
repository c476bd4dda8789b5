// Stand-in for androidx.collection.MutableScatterSet as DrawPhase case 23 walks it (EntrySet).
package unnamed;

import java.util.Arrays;

/** An open-addressing set: elements by slot, metadata eight control bytes per word (0x80 = empty). */
public class EntrySet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0x8080808080808080L, 0x8080808080808080L};

    /** Empties every slot. */
    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
