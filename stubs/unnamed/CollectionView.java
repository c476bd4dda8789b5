// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderValues (scrambled name CollectionView).
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A live view of a PersistentHashMap's values (kind 1); removal through the iterator goes to the map. */
@SuppressWarnings("rawtypes")
public final class CollectionView extends AbstractCollection {
    private final int kind;
    private final PersistentHashMap map;

    public CollectionView(int kind, PersistentHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Iterator iterator() {
        return new BuilderIterator(map, 2);
    }
}
