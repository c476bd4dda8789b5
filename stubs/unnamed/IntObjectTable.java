// Stand-in for androidx.collection.MutableIntObjectMap (scrambled name IntObjectTable).
package unnamed;

/**
 * A map from int keys to values, laid out like androidx.collection's open-addressing table so that
 * callers can walk it directly: {@code keys[i]}/{@code values[i]} hold slot i, and byte i of
 * {@code metadata} (8 slots per long, low byte first) is 0x80 for an empty slot, 0xFE for a deleted
 * one, 0xFF for the sentinel after the last slot, and below 0x80 for a full one. The capacity is
 * always 8k - 1, so a scan of groups 0..metadata.length - 2 (the last one 7 slots) covers every slot.
 * The stand-in fills slots in order rather than by hash; lookups scan the full slots. The layout
 * helpers (capacity, metadata bytes) are ObserverMap's (MutableScatterMap).
 */
public class IntObjectTable {
    public int size;
    public int[] keys;
    public Object[] values;
    public long[] metadata;
    /** The next slot never used yet. */
    private int used;

    public IntObjectTable() {
        this(6);
    }

    public IntObjectTable(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        allocate(ObserverMap.normalize(initialCapacity));
    }

    private void allocate(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = ObserverMap.newMetadata(capacity);
        used = 0;
        size = 0;
    }

    private int findSlot(int key) {
        for (int i = 0; i < used; i++) {
            if (ObserverMap.readByte(metadata, i) < 0x80 && keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** Whether key has a value. */
    public final boolean containsKey(int key) {
        return findSlot(key) >= 0;
    }

    /** The value under key, or null. */
    public final Object get(int key) {
        int slot = findSlot(key);
        return slot >= 0 ? values[slot] : null;
    }

    /** Stores value under key, replacing any earlier value. */
    public final void put(int key, Object value) {
        int slot = findSlot(key);
        if (slot < 0) {
            if (used == keys.length) {
                grow();
            }
            slot = used++;
            keys[slot] = key;
            ObserverMap.writeByte(metadata, slot, Integer.hashCode(key) & 0x7F);
            size++;
        }
        values[slot] = value;
    }

    /** Removes key's value and returns it, or null when there was none. */
    public final Object remove(int key) {
        int slot = findSlot(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        values[slot] = null;
        ObserverMap.writeByte(metadata, slot, 0xFE);
        size--;
        return old;
    }

    private void grow() {
        int[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        int oldUsed = used;
        allocate(ObserverMap.normalize(size + 1));
        for (int i = 0; i < oldUsed; i++) {
            if (ObserverMap.readByte(oldMetadata, i) < 0x80) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
