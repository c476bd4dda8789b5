// Stand-in for androidx.collection.MutableIntObjectMap as the composer's Pending (SizedItemIndex) uses it (scrambled name OffsetIndex).
package unnamed;

/**
 * An int-to-object open-addressing map laid out as androidx.collection's: keys[i] / values[i] is
 * the entry of slot i, byte i of metadata its control byte (below 0x80 = occupied, 0x80 = empty,
 * 0xFF = the sentinel after the last slot), so callers can walk metadata group by group.
 */
public final class OffsetIndex {
    private static final int EMPTY = 0x80;

    public int[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    private int capacity;

    public OffsetIndex() {
        init(ObserverMap.normalize(6));
    }

    private void init(int cap) {
        capacity = cap;
        keys = new int[cap];
        values = new Object[cap];
        metadata = ObserverMap.newMetadata(cap);
        size = 0;
    }

    private static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int findIndex(int key) {
        int h = hash(key);
        int h2 = h & 0x7F;
        int i = (h >>> 7) % capacity;
        for (int n = 0; n < capacity; n++) {
            int c = ObserverMap.readByte(metadata, i);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && keys[i] == key) {
                return i;
            }
            i = i + 1 == capacity ? 0 : i + 1;
        }
        return -1;
    }

    /** The value for key, or null. */
    public Object get(int key) {
        int index = findIndex(key);
        return index < 0 ? null : values[index];
    }

    /** set(key, value): replaces the value of key or adds the pair (growing at 7/8 full). */
    public void put(int key, Object value) {
        int index = findIndex(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (size + 1 > capacity - capacity / 8) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int j = 0; j < oldCapacity; j++) {
                if (ObserverMap.readByte(oldMeta, j) < EMPTY) {
                    put(oldKeys[j], oldValues[j]);
                }
            }
        }
        int h = hash(key);
        int i = (h >>> 7) % capacity;
        while (ObserverMap.readByte(metadata, i) < EMPTY) {
            i = i + 1 == capacity ? 0 : i + 1;
        }
        ObserverMap.writeByte(metadata, i, h & 0x7F);
        keys[i] = key;
        values[i] = value;
        size++;
    }
}
