// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderEntries (kind 0) and PersistentHashMapBuilderKeys (kind 1) (scrambled name SetView).
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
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
        return new ViewIterator(map, kind == 1 ? 1 : 0);
    }

    /** Iterates a copy of the map's entries taken at the start: 0 entries (writing through), 1 keys, 2 values. */
    static final class ViewIterator implements Iterator {
        private final PersistentHashMap map;
        private final int kind;
        private final Iterator<Map.Entry<Object, Object>> it;
        private Map.Entry<Object, Object> last;
        private int expectedModCount;

        ViewIterator(PersistentHashMap map, int kind) {
            this.map = map;
            this.kind = kind;
            this.it = new ArrayList<>(map.root.entries().entrySet()).iterator();
            this.expectedModCount = map.modCount;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public Object next() {
            if (map.modCount != expectedModCount) {
                throw new java.util.ConcurrentModificationException();
            }
            last = it.next();
            if (kind == 1) {
                return last.getKey();
            }
            if (kind == 2) {
                return last.getValue();
            }
            final Object key = last.getKey();
            return new java.util.AbstractMap.SimpleEntry(key, last.getValue()) {
                @Override
                public Object setValue(Object value) {
                    Object old = super.setValue(value);
                    if (map.containsKey(key)) {
                        map.put(key, value);
                        expectedModCount = map.modCount;
                    }
                    return old;
                }
            };
        }

        @Override
        public void remove() {
            if (last == null) {
                throw new IllegalStateException();
            }
            map.remove(last.getKey());
            last = null;
            expectedModCount = map.modCount;
        }
    }
}
