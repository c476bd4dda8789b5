// Stand-in for androidx.collection.MutableObjectIntMap, and MutableIntObjectMap where built with a capacity, and a Compose slot lambda where built from a body and a kind (scrambled name ArrayFactory).
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * As an object-to-int map (new ArrayFactory()): keys[i] / values[i] is the entry of slot i and
 * byte i of metadata its androidx control byte (see ObserverMap). As an int-to-object map
 * (new ArrayFactory(capacity)): set(int, Object) / get(int). As a composable lambda of
 * (composer, changed) (new ArrayFactory(body, kind)): kind 1 composes body inside a box, as the
 * Scaffold layout wraps each of its slots.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayFactory implements BinaryOperator {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public Object[] keys;
    public int[] values;
    public long[] metadata;
    public int size;
    private int capacity;
    private int deleted;
    private final HashMap<Integer, Object> byInt = new HashMap<>();
    /** Lambda role: the wrapped composable and which wrapper this is (0 when a map). */
    private final Object body;
    private final int kind;

    public ArrayFactory() {
        this(6);
    }

    public ArrayFactory(int initialCapacity) {
        init(ObserverMap.normalize(initialCapacity));
        body = null;
        kind = 0;
    }

    /** A slot lambda: kind 1 = { Box { body() } }. */
    public ArrayFactory(Object body, int kind) {
        init(ObserverMap.normalize(0));
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("not a lambda: " + kind);
        }
        SlotComposer c = (SlotComposer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            final Object content = body;
            ViewNode.layout(c, null, (kotlin.jvm.functions.Function2) (cc, ch) -> ((kotlin.jvm.functions.Function2) content).invoke(cc, 0));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void init(int cap) {
        capacity = cap;
        keys = new Object[cap];
        values = new int[cap];
        metadata = ObserverMap.newMetadata(cap);
        size = 0;
        deleted = 0;
    }

    /** findIndex under the name MiscUtils.indexOfKey calls it by. */
    public int indexOf(Object key) {
        return findIndex(key);
    }

    /** findIndex under the name ComputedCache calls it by. */
    public int findKeyIndex(Object key) {
        return findIndex(key);
    }

    /** Slot of key, or -1. */
    public int findIndex(Object key) {
        int h = ObserverMap.hash(key);
        int h2 = h & 0x7F;
        int i = (h >>> 7) % capacity;
        for (int n = 0; n < capacity; n++) {
            int c = ObserverMap.readByte(metadata, i);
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

    /**
     * Slot of key when present; otherwise claims a free slot for it and returns its complement
     * (~slot). The caller then writes keys[slot] and values[slot].
     */
    public int findInsertIndex(Object key) {
        int found = findIndex(key);
        if (found >= 0) {
            return found;
        }
        if (size + deleted + 1 > capacity - capacity / 8) {
            Object[] oldKeys = keys;
            int[] oldValues = values;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            init(size + 1 > (capacity - capacity / 8) / 2 ? capacity * 2 + 1 : capacity);
            for (int j = 0; j < oldCapacity; j++) {
                if (ObserverMap.readByte(oldMeta, j) < 0x80) {
                    int slot = ~findInsertIndex(oldKeys[j]);
                    keys[slot] = oldKeys[j];
                    values[slot] = oldValues[j];
                }
            }
        }
        int h = ObserverMap.hash(key);
        int i = (h >>> 7) % capacity;
        while (true) {
            int c = ObserverMap.readByte(metadata, i);
            if (c == EMPTY || c == DELETED) {
                if (c == DELETED) {
                    deleted--;
                }
                ObserverMap.writeByte(metadata, i, h & 0x7F);
                size++;
                return ~i;
            }
            i = i + 1 == capacity ? 0 : i + 1;
        }
    }

    public void put(Object key, int value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    public int getOrDefault(Object key, int defaultValue) {
        int index = findIndex(key);
        return index < 0 ? defaultValue : values[index];
    }

    public void removeValueAt(int index) {
        size--;
        deleted++;
        ObserverMap.writeByte(metadata, index, DELETED);
        keys[index] = null;
    }

    public boolean isEmpty() {
        return size == 0 && byInt.isEmpty();
    }

    public void clear() {
        size = 0;
        deleted = 0;
        Arrays.fill(metadata, 0x8080808080808080L);
        ObserverMap.writeByte(metadata, capacity, 0xFF);
        Arrays.fill(keys, null);
        byInt.clear();
    }

    /** Int-keyed store (MutableIntObjectMap.set). */
    public void set(int key, Object value) {
        byInt.put(key, value);
    }

    /** Int-keyed lookup (IntObjectMap.get). */
    public Object get(int key) {
        return byInt.get(key);
    }
}
