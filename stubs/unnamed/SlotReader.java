// Stand-in for androidx.compose.runtime.SlotReader (scrambled name SlotReader).
package unnamed;

/**
 * Reads what the current group of the composer kept from the last pass: groups is that group,
 * parent is its index (always 0 here). Only the reads the inlined CompositionLocalProvider makes.
 */
public final class SlotReader {
    private final SlotComposer composer;
    public Object groups;
    public int parent;

    SlotReader(SlotComposer composer) {
        this.composer = composer;
    }

    /** The data the group's provider-values group carried last pass (its composition locals). */
    public Object groupAux(Object groups, int parent) {
        return ((SlotComposer.Group) groups).aux;
    }

    /** Slot index of the provider-map group of the current group, as written last pass. */
    public Object groupGet(int parent, int index) {
        return composer.providerMapSlot(index);
    }

    /** Skips the next child group, keeping it; answers the number of nodes in it. */
    public int skipGroup() {
        return composer.skipChildGroup();
    }
}
