// Stand-in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState as RehashingDelegate reads it.
package unnamed;

/**
 * The slots a SubcomposeLayout node composed: slotIds holds the slot ids in composition order,
 * slotMap the handle of each id, activeSlots the ids whose content is active. currentIndex is the
 * number of slots the last measure pass used; reusableCount the number that stay reusable.
 */
public final class SubcompositionsState {
    public final UiNode root;
    public final ChunkList slotIds = new ChunkList(new Object[16], 0);
    public final ScatterTable slotMap = new ScatterTable();
    public final ActiveSlots activeSlots = new ActiveSlots();
    public int currentIndex;
    public int reusableCount;

    public SubcompositionsState(UiNode root) {
        this.root = root;
    }

    /**
     * disposeOrReuseStartingFromIndex: the slots from startIndex on are no longer used; their
     * content is disposed and their ids dropped.
     */
    public void disposeFrom(int startIndex) {
        for (int i = slotIds.size - 1; i >= startIndex && i >= 0; i--) {
            Object key = slotIds.removeAt(i);
            Object handle = slotMap.remove(key);
            if (activeSlots.release(key) && handle instanceof SlotHandle) {
                ((SlotHandle) handle).deactivate();
            }
        }
    }
}
