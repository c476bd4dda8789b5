// Stand-in for the node coordinator of a layer owner (LayerCoordinator, as DrawPhase case 23 uses it).
package unnamed;

public abstract class LayerCoordinator {
    public boolean released;
    /** Entries waiting to be removed, or null. */
    public EntrySet pendingEntries;
    /** The layer block in force. */
    public ActivityLog layerBlock;

    public abstract void removeEntry(LayerEntry entry);

    public abstract void updateLayer(LayerOwnerNode node, long size, long offset);
}
