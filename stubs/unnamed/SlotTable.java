// Stand-in for androidx.compose.runtime.SlotTable (scrambled name SlotTable).
package unnamed;

/**
 * A read-only view of a composer's groups in the slot table's layout: groups in pre-order, five
 * ints each (key, flags, parent, size in groups, first slot), their slots in one run. Readers
 * opened here see the groups as they are when opened.
 */
public final class SlotTable {
    private final SlotComposer composer;
    /** The number of groups when the last reader was opened. */
    public int groupCount;
    /** Counts the readers opened, so a reader can tell the table was read again. */
    public int version;

    SlotTable(SlotComposer composer) {
        this.composer = composer;
    }

    public SlotReader openReader() {
        SlotReader reader = composer.snapshotReader();
        groupCount = reader.groupCount;
        version++;
        return reader;
    }
}
