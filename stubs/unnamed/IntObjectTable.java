// Stand-in for androidx.collection.MutableIntObjectMap (scrambled name IntObjectTable).
package unnamed;

/**
 * A map from int keys to values, laid out like androidx.collection's open-addressing table so that
 * callers can walk it directly: {@code keys[i]}/{@code values[i]} hold slot i, and byte i of
 * {@code metadata} (8 slots per long, low byte first) is 0x80 for an empty slot, 0xFE for a deleted
 * one, 0xFF for the sentinel after the last slot, and below 0x80 for a full one. The capacity is
 * always 8k - 1, so a scan of groups 0..metadata.length - 2 (the last one 7 slots) covers every slot.
 * The stand-in fills slots in order rather than by hash; lookups scan the full slots.
 */
public class IntObjectTable {
    private static final long EMPTY = 0x80L;
    private static final long SENTINEL = 0xFFL;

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
        allocate(capacityFor(initialCapacity));
    }

    /** The smallest 8k - 1 that holds {@code count} entries at a 7/8 load. */
    private static int capacityFor(int count) {
        int needed = count + count / 7 + 1;
        int capacity = 7;
        while (capacity < needed) {
            capacity = capacity * 2 + 1;
        }
        return capacity;
    }

    private void allocate(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setMeta(capacity, SENTINEL);
        used = 0;
        size = 0;
    }

    private void setMeta(int slot, long value) {
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    private long meta(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL;
    }

    private int findSlot(int key) {
        for (int i = 0; i < used; i++) {
            if (meta(i) < 0x80L && keys[i] == key) {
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
            setMeta(slot, Integer.hashCode(key) & 0x7FL);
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
        setMeta(slot, 0xFEL);
        size--;
        return old;
    }

    private void grow() {
        int[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        int oldUsed = used;
        allocate(capacityFor(size + 1));
        for (int i = 0; i < oldUsed; i++) {
            if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
