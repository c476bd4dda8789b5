// Stand-in for androidx.collection.MutableScatterSet (scrambled name HashMapTable).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Open-addressing hash set with the androidx layout the callers walk: elements[i] is slot i and
 * byte i of metadata its control byte (below 0x80 occupied, 0x80 empty, 0xFE deleted, 0xFF the
 * sentinel at index capacity). See ObserverMap for the shape of the arrays.
 */
public final class HashMapTable {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public Object[] elements;
    /** Same array as elements (some callers name it keys). */
    public Object[] keys;
    public long[] metadata;
    public int size;
    private int capacity;
    private int deleted;

    public HashMapTable() {
        this(6);
    }

    public HashMapTable(int initialCapacity) {
        init(ObserverMap.normalize(initialCapacity));
    }

    private void init(int cap) {
        capacity = cap;
        elements = new Object[cap];
        keys = elements;
        metadata = ObserverMap.newMetadata(cap);
        size = 0;
        deleted = 0;
    }

    private int findIndex(Object element) {
        int h = ObserverMap.hash(element);
        int h2 = h & 0x7F;
        int i = (h >>> 7) % capacity;
        for (int n = 0; n < capacity; n++) {
            int c = ObserverMap.readByte(metadata, i);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && Objects.equals(elements[i], element)) {
                return i;
            }
            i = i + 1 == capacity ? 0 : i + 1;
        }
        return -1;
    }

    private void resize(int newCapacity) {
        Object[] old = elements;
        long[] oldMeta = metadata;
        int oldCapacity = capacity;
        init(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ObserverMap.readByte(oldMeta, i) < 0x80) {
                add(old[i]);
            }
        }
    }

    /** Adds element; returns false when it was already present. */
    public boolean add(Object element) {
        if (findIndex(element) >= 0) {
            return false;
        }
        if (size + deleted + 1 > capacity - capacity / 8) {
            resize(size + 1 > (capacity - capacity / 8) / 2 ? capacity * 2 + 1 : capacity);
        }
        int h = ObserverMap.hash(element);
        int i = (h >>> 7) % capacity;
        while (true) {
            int c = ObserverMap.readByte(metadata, i);
            if (c == EMPTY || c == DELETED) {
                if (c == DELETED) {
                    deleted--;
                }
                ObserverMap.writeByte(metadata, i, h & 0x7F);
                elements[i] = element;
                size++;
                return true;
            }
            i = i + 1 == capacity ? 0 : i + 1;
        }
    }

    public void addAll(HashMapTable other) {
        Object[] e = other.elements;
        long[] m = other.metadata;
        int n = other.capacity;
        for (int i = 0; i < n; i++) {
            if (ObserverMap.readByte(m, i) < 0x80) {
                add(e[i]);
            }
        }
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public boolean remove(Object element) {
        int i = findIndex(element);
        if (i < 0) {
            return false;
        }
        removeAt(i);
        return true;
    }

    /** Empties slot index, which must be occupied. */
    public void removeAt(int index) {
        size--;
        deleted++;
        ObserverMap.writeByte(metadata, index, DELETED);
        elements[index] = null;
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
        ObserverMap.writeByte(metadata, capacity, 0xFF);
        Arrays.fill(elements, null);
    }
}
