/*
 * A mutable map over a hash trie whose root starts from a MapBuilder snapshot. Writes call Node
 * methods that take this map as an argument, then replace root with the node they return. put and
 * removeNode return whatever previousValue holds afterwards. getSnapshot turns the current root
 * back into a MapBuilder. Key lookups and removal only accept Factory keys and report all other
 * keys as absent.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableMap;

public final class PersistentHashMap extends AbstractMap implements Map, KMutableMap {
    public Node root;
    public Object previousValue;
    public MapBuilder snapshot;
    public int size;
    public int modCount;
    /**
     * Replaced with a new object each time getSnapshot builds a new MapBuilder.
     */
    public JsonSerializer owner = new JsonSerializer(0);

    public PersistentHashMap(MapBuilder snapshot) {
        super();
        this.root = snapshot.root;
        this.size = snapshot.size;
        this.snapshot = snapshot;
    }

    public final boolean containsNode(Object k) {
        int h = k != null ? k.hashCode() : 0;
        return this.root.containsKey(h, 0, k);
    }

    public final MapBuilder getSnapshot() {
        MapBuilder current = this.snapshot;
        // If root is a different node, writes have happened since the cached snapshot, so a new
        // one is built from root and size.
        if (this.root != current.root) {
            this.owner = new JsonSerializer(0);
            current = new MapBuilder(this.root, this.size);
        }

        this.snapshot = current;
        return current;
    }

    @Override
    public final Set entrySet() {
        return new SetView(0, this);
    }

    @Override
    public final Collection values() {
        return new CollectionView(1, this);
    }

    @Override
    public final Set keySet() {
        return new SetView(1, this);
    }

    @Override
    public void clear() {
        this.root = Node.EMPTY;
        this.setSize(0);
    }

    @Override
    public boolean containsKey(Object k) {
        // A key that is not a Factory is reported absent without touching the trie.
        return k instanceof Factory ? this.containsNode((Factory) k) : false;
    }

    @Override
    public boolean containsValue(Object v) {
        return v instanceof Value ? super.containsValue((Value) v) : false;
    }

    public final Object findValue(Object k) {
        int h = k != null ? k.hashCode() : 0;
        return this.root.get(h, 0, k);
    }

    @Override
    public Object get(Object k) {
        return k instanceof Factory ? (Value) this.findValue((Factory) k) : null;
    }

    @Override
    public Object getOrDefault(Object k, Object defaultValue) {
        return k instanceof Factory ? (Value) super.getOrDefault((Factory) k, (Value) defaultValue) : defaultValue;
    }

    @Override
    public Object put(Object k, Object v) {
        // Cleared first, so a put that adds a new key returns null rather than a value left over
        // from an earlier call.
        this.previousValue = null;
        int h = k != null ? k.hashCode() : 0;
        this.root = this.root.mutablePut(h, k, v, 0, this);
        return this.previousValue;
    }

    @Override
    public void putAll(Map from) {
        // Fast path: a persistent map, or a builder turned into its snapshot, is merged node by
        // node. Any other map falls back to AbstractMap, which does one put per entry.
        PersistentMap other = from instanceof PersistentMap ? (PersistentMap) from : null;
        if (other == null) {
            PersistentHashMap builder = from instanceof PersistentHashMap ? (PersistentHashMap) from : null;
            other = builder != null ? builder.getSnapshot() : null;
        }

        if (other != null) {
            // Counts the keys present in both maps.
            DeltaCounter deltaCounter = new DeltaCounter();

            deltaCounter.count = 0;
            int oldSize = this.size;
            this.root = this.root.mutablePutAll(other.root, 0, deltaCounter, this);
            // Shared keys are counted once. With 5 entries here, 3 in other and 1 key in both,
            // newSize is 5 + 3 - 1 = 7.
            int newSize = oldSize + other.size - deltaCounter.count;
            // setSize runs only when the size changed, so merging only keys that already exist
            // leaves modCount as it was.
            if (oldSize != newSize) {
                this.setSize(newSize);
            }
        } else {
            super.putAll(from);
        }

    }

    @Override
    public Object remove(Object k) {
        return k instanceof Factory ? (Value) this.removeNode((Factory) k) : null;
    }

    public final Object removeNode(Object k) {
        this.previousValue = null;
        int h = k != null ? k.hashCode() : 0;
        Node newRoot = this.root.mutableRemove(h, k, 0, this);
        // A null result from the node means the trie became empty, so root falls back to
        // Node.EMPTY.
        this.root = newRoot == null ? Node.EMPTY : newRoot;
        return this.previousValue;
    }

    @Override
    public boolean remove(Object k, Object v) {
        int oldSize = this.size;
        int h = k != null ? k.hashCode() : 0;
        Node newRoot = this.root.mutableRemoveEntry(h, k, v, 0, this);
        this.root = newRoot == null ? Node.EMPTY : newRoot;
        // The result is read from size: true only if the node call changed it.
        return oldSize != this.size;
    }

    @Override
    public int size() {
        return this.size;
    }

    /**
     * Every size change also increments modCount.
     */
    public final void setSize(int newSize) {
        this.size = newSize;
        ++this.modCount;
    }

}
