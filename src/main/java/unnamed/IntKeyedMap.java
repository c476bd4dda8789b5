/*
 * Sparse map from int keys to objects held in two parallel arrays, with the keys kept ascending so
 * put can binary-search them. Live entries sit at indexes 0 to size-1. A slot whose value is
 * RouteDecider.DELETED is reused by a new key whose insertion point lands on it. The constructor
 * and growth both size the arrays by the same power-of-two rule.
 */
package unnamed;

import java.util.Arrays;

/**
 * Maps integers to Objects, keeping the keys sorted.
 */
public final class IntKeyedMap implements Cloneable {

    public int size;
    public int[] keys;
    public Object[] values;

    public IntKeyedMap(int initialCapacity) {
        // room for ten entries, grown so that capacity * 4 + 12 is a power of two
        int exponent = 4;
        int byteSize;
        while (true) {
            byteSize = 40;
            if (exponent >= 32) {
                break;
            }
            byteSize = (1 << exponent) - 12;
            if (40 <= byteSize) {
                break;
            }
            exponent++;
        }
        // The loop stops at exponent 6, where 64 - 12 = 52 first reaches 40, giving 13 slots.
        int capacity = byteSize / 4;
        keys = new int[capacity];
        values = new Object[capacity];
    }

    @Override
    public final IntKeyedMap clone() {
        try {
            IntKeyedMap clone = (IntKeyedMap) super.clone();
            // The arrays are copied so puts on the clone don't touch this map's storage; the
            // stored values themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (Throwable thrown) {
            // Rethrows unchecked, so a CloneNotSupportedException can escape without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the value mapped from the specified key. Stores the object if it
     * has not been added.
     */
    public final void put(int key, Object value) {
        int i = AddressUtils.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // A miss returns the bitwise complement of the insertion point; e.g. -3 becomes 2.
            i = ~i;

            // A tombstone at the insertion point is overwritten in place, which keeps the order
            // without shifting or growing.
            if (i < size && values[i] == RouteDecider.DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (size >= keys.length) {
                // Grows to the smallest 2^e - 12 byte size that holds one more entry: with 13
                // slots full, 56 bytes exceeds 52, so 116 bytes gives 29 slots.
                int byteSize = (size + 1) * 4;
                for (int exponent = 4; exponent < 32; exponent++) {
                    int candidate = (1 << exponent) - 12;
                    if (byteSize <= candidate) {
                        byteSize = candidate;
                        break;
                    }
                }
                int n = byteSize / 4;

                keys = Arrays.copyOf(keys, n);
                values = Arrays.copyOf(values, n);
            }

            // Entries from i onward move up one slot to free index i; this is skipped when
            // inserting at the end.
            if (size - i != 0) {
                ArrayUtil.copyIntRange(keys, keys, i + 1, i, size);
                ArrayUtil.copyObjectRange(i + 1, i, size, values, values);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    /**
     * Returns the value stored at the given index.
     */
    public final Object valueAt(int index) {
        if (index >= values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return values[index];
    }

    /**
     * Returns a string representation of this map.
     *
     * @return a string representation of this map.
     */
    @Override
    public final String toString() {
        if (size <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
