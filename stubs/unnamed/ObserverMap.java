// Stand-in for androidx.collection.MutableScatterMap (scrambled name ObserverMap).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Open-addressing hash map laid out as the callers read it: keys[i] and values[i] hold the entry
 * of slot i, and byte i of metadata (little-endian within each long, 8 slots per word) is the
 * slot's control byte: below 0x80 occupied, 0x80 empty, 0xFE deleted, 0xFF the sentinel at index
 * capacity. capacity is 2^n - 1 and metadata has ((capacity + 15) & ~7) / 8 words, so a walk over
 * words 0 .. length - 2 (8 slots each, 7 in the last) visits exactly the capacity slots.
 */
public class ObserverMap {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public Object[] keys;
    public Object[] values;
    /** Same array as values (some callers name it entries). */
    public Object[] entries;
    public long[] metadata;
    /** Same array as metadata (some callers name it controls). */
    public long[] controls;
    public int size;
    private int capacity;
    private int deleted;

    public ObserverMap() {
        this(6);
    }

    public ObserverMap(int initialCapacity) {
        init(normalize(initialCapacity));
    }

    static int normalize(int n) {
        int c = 7;
        while (c - c / 8 <= n && c < (1 << 29)) {
            c = c * 2 + 1;
        }
        return c;
    }

    static long[] newMetadata(int capacity) {
        long[] m = new long[(((capacity + 1 + 7) + 7) & ~7) >> 3];
        Arrays.fill(m, 0x8080808080808080L);
        writeByte(m, capacity, SENTINEL);
        return m;
    }

    static int readByte(long[] m, int index) {
        return (int) ((m[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    static void writeByte(long[] m, int index, int value) {
        int shift = (index & 7) << 3;
        m[index >> 3] = (m[index >> 3] & ~(0xFFL << shift)) | (((long) value) << shift);
    }

    static int hash(Object key) {
        return (key == null ? 0 : key.hashCode()) * 0xcc9e2d51;
    }

    private void init(int cap) {
        capacity = cap;
        keys = new Object[cap];
        values = new Object[cap];
        entries = values;
        metadata = newMetadata(cap);
        controls = metadata;
        size = 0;
        deleted = 0;
    }

    /** Slot of key, or -1. */
    int findKeyIndex(Object key) {
        int h = hash(key);
        int h2 = h & 0x7F;
        int i = (h >>> 7) % capacity;
        for (int n = 0; n < capacity; n++) {
            int c = readByte(metadata, i);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && Objects.equals(keys[i], key)) {
                return i;
            }
            i = i + 1 == capacity ? 0 : i + 1;
        }
        return -1;
    }

    private int insertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        if (size + deleted + 1 > capacity - capacity / 8) {
            resize(size + 1 > (capacity - capacity / 8) / 2 ? capacity * 2 + 1 : capacity);
        }
        int h = hash(key);
        int i = (h >>> 7) % capacity;
        while (true) {
            int c = readByte(metadata, i);
            if (c == EMPTY || c == DELETED) {
                if (c == DELETED) {
                    deleted--;
                }
                writeByte(metadata, i, h & 0x7F);
                keys[i] = key;
                size++;
                return i;
            }
            i = i + 1 == capacity ? 0 : i + 1;
        }
    }

    private void resize(int newCapacity) {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMeta = metadata;
        int oldCapacity = capacity;
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (readByte(oldMeta, i) < 0x80) {
                int j = insertIndex(oldKeys[i]);
                values[j] = oldValues[i];
            }
        }
    }

    public Object get(Object key) {
        int i = findKeyIndex(key);
        return i < 0 ? null : values[i];
    }

    public Object getOrNull(Object key) {
        return get(key);
    }

    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public boolean contains(Object key) {
        return findKeyIndex(key) >= 0;
    }

    /** Stores value under key; returns the previous value or null. */
    public Object put(Object key, Object value) {
        int i = insertIndex(key);
        Object old = values[i];
        values[i] = value;
        return old;
    }

    public void set(Object key, Object value) {
        int i = insertIndex(key);
        values[i] = value;
    }

    /** Replaces the value only when key is present; returns the previous value or null. */
    public Object replace(Object key, Object value) {
        int i = findKeyIndex(key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        values[i] = value;
        return old;
    }

    public Object remove(Object key) {
        int i = findKeyIndex(key);
        return i < 0 ? null : removeValueAt(i);
    }

    public Object removeAt(int index) {
        return removeValueAt(index);
    }

    /** Empties slot index (which must be occupied); returns its value. */
    public Object removeValueAt(int index) {
        Object old = values[index];
        size--;
        deleted++;
        writeByte(metadata, index, DELETED);
        keys[index] = null;
        values[index] = null;
        return old;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        size = 0;
        deleted = 0;
        Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(metadata, capacity, SENTINEL);
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObserverMap)) {
            return false;
        }
        ObserverMap o = (ObserverMap) other;
        if (o.size != size) {
            return false;
        }
        for (int i = 0; i < capacity; i++) {
            if (readByte(metadata, i) < 0x80) {
                int j = o.findKeyIndex(keys[i]);
                if (j < 0 || !Objects.equals(values[i], o.values[j])) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < capacity; i++) {
            if (readByte(metadata, i) < 0x80) {
                h += Objects.hashCode(keys[i]) ^ Objects.hashCode(values[i]);
            }
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (int i = 0; i < capacity; i++) {
            if (readByte(metadata, i) < 0x80) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(keys[i] == this ? "(this)" : keys[i]).append('=').append(values[i] == this ? "(this)" : values[i]);
            }
        }
        return sb.append('}').toString();
    }
}
