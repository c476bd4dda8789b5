// Stand-in for kotlinx.collections.immutable's PersistentHashMap as PersistentHashMap.putAll reads it (scrambled name PersistentMap).
package unnamed;

/** A persistent map: its root node and entry count (MapBuilder, the composition local map, is one). */
public abstract class PersistentMap {
    public final Node root;
    public final int size;

    protected PersistentMap(Node root, int size) {
        this.root = root;
        this.size = size;
    }
}
