// Stand-in for androidx.compose.runtime.internal.ThreadMap (scrambled name ThreadValueMap).
package unnamed;

/**
 * An immutable map from thread id to value: keys sorted ascending, values beside them. with
 * returns a new map and leaves this one unchanged, so readers need no lock.
 */
public final class ThreadValueMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** Index of key, or -(insertion point) - 1 when absent. */
    public int indexOf(long key) {
        int low = 0;
        int high = this.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = this.keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * A new map with key set to value. Entries whose value is null are dropped on the way, so
     * threads that cleared their value do not keep a slot.
     */
    public ThreadValueMap with(long key, Object value) {
        int kept = 0;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != null && this.keys[i] != key) {
                kept++;
            }
        }
        int newSize = kept + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        int dest = 0;
        boolean placed = false;
        for (int i = 0; i < this.size; i++) {
            long current = this.keys[i];
            if (this.values[i] == null || current == key) {
                continue;
            }
            if (!placed && current > key) {
                newKeys[dest] = key;
                newValues[dest] = value;
                dest++;
                placed = true;
            }
            newKeys[dest] = current;
            newValues[dest] = this.values[i];
            dest++;
        }
        if (!placed) {
            newKeys[dest] = key;
            newValues[dest] = value;
        }
        return new ThreadValueMap(newSize, newKeys, newValues);
    }
}
