// Stand-in for androidx.compose.runtime.GroupInfo (scrambled name OffsetEntry).
package unnamed;

/** A pending group's position: its index in the key list, its node offset and its node count. */
public final class OffsetEntry {
    public int index;
    public int offset;
    public int size;

    public OffsetEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
