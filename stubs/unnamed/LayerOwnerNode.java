// Stand-in for a Compose modifier node that owns a graphics layer (LayerOwnerNode, as DrawPhase case 23 reads it).
package unnamed;

import java.util.function.Supplier;

public abstract class LayerOwnerNode {
    /** The coordinator whose layer this node drives. */
    public LayerCoordinator coordinator;
    /** Gives the current layer block, or null for none. */
    public Supplier<ActivityLog> blockProvider;

    public abstract boolean isAttached();
}
