// Stand-in for androidx.compose.runtime.SlotReader (scrambled name SlotReader).
package unnamed;

/**
 * Reads groups and slots. The composer's own reader (composer.reader) answers for the group being
 * composed, as the inlined CompositionLocalProvider asks; a reader from SlotTable.openReader reads
 * a view of all groups in the slot table's layout (see SlotTable).
 */
public final class SlotReader {
    private final SlotComposer composer;
    /** Five ints per group: key, flags (0), parent, size in groups, first slot. */
    public int[] groups;
    public int groupCount;
    public int slotsSize;
    public int parent;
    /** The current group's first and end positions and the reader's index, as deactivateToEndGroup reads them (the stand-in keeps groups by key, not by position: 0). */
    public int groupStart;
    public int groupEnd;
    public int index;
    private final Object[] nodes;
    private final Object[] slots;

    SlotReader(SlotComposer composer) {
        this.composer = composer;
        this.groups = new int[0];
        this.nodes = new Object[0];
        this.slots = new Object[0];
    }

    SlotReader(int[] groups, int groupCount, Object[] nodes, Object[] slots) {
        this.composer = null;
        this.groups = groups;
        this.groupCount = groupCount;
        this.nodes = nodes;
        this.slots = slots;
        this.slotsSize = slots.length;
    }

    /** The data the current group's provider-values group carried last pass (its locals). */
    public Object groupAux(int[] groups, int parent) {
        return composer.currentAux();
    }

    /** Slot index of the provider-map group of the current group, as written last pass. */
    public Object groupGet(int parent, int index) {
        return composer.providerMapSlot(index);
    }

    /** Skips the next child group, keeping it; answers the number of nodes in it. */
    public int skipGroup() {
        return composer.skipChildGroup();
    }

    public boolean isNodeAt(int group) {
        return nodes[group] != null;
    }

    public Object nodeAt(int group) {
        return nodes[group];
    }

    /** Slot index of group, counted from the group's first slot. */
    public Object slotAt(int group, int index) {
        return slots[groups[group * 5 + 4] + index];
    }

    public void close() {
    }

    /** reader.skipToGroupEnd after a deactivation: the stand-in leaves the deactivated groups unreached, so they are dropped at the group's end. */
    public void release() {
    }
}
