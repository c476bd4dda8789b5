// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntries (kind 0) and PersistentHashMapBuilderKeys (kind 1) (scrambled name SetView).
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** A live view of a PersistentHashMap's entries (kind 0) or keys (kind 1); removal goes to the map. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetView extends AbstractSet {
    private final int kind;
    private final PersistentHashMap map;

    public SetView(int kind, PersistentHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        if (kind == 1) {
            return map.containsKey(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        return map.containsKey(e.getKey()) && java.util.Objects.equals(map.get(e.getKey()), e.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (kind == 1) {
            int before = map.size;
            map.remove(o);
            return map.size != before;
        }
        return o instanceof Map.Entry && map.remove(((Map.Entry) o).getKey(), ((Map.Entry) o).getValue());
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Iterator iterator() {
        return new BuilderIterator(map, kind == 1 ? 1 : 0);
    }
}
