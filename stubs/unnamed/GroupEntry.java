// Stand-in for androidx.compose.runtime.Anchor (scrambled name GroupEntry): a group position in the slot table.
package unnamed;

public final class GroupEntry {
    /** The group's location; negative when counted from the end of the gap (add the table size). */
    public int key;

    public GroupEntry(int key) {
        this.key = key;
    }
}
