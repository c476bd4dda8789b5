// Stand-in for androidx.collection.LongSparseArray (scrambled name LongKeyMap).
package unnamed;

import java.util.HashMap;

/** Maps long keys to objects. */
public final class LongKeyMap {
    private final HashMap<Long, Object> map;

    public LongKeyMap(int initialCapacity) {
        map = new HashMap<>(Math.max(initialCapacity, 0));
    }

    /** The no-capacity form the callers write as LongKeyMap(null). */
    public LongKeyMap(Object unused) {
        map = new HashMap<>();
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public void remove(long key) {
        map.remove(key);
    }

    public int size() {
        return map.size();
    }

    public void clear() {
        map.clear();
    }
}
