/*
 * Growable list of primitive ints. elements is the backing array and size is the count in use, so
 * only slots below size hold values. Adds go through ensureCapacity, which swaps in a larger copy
 * when needed. get, set and removeAt check the index against size, not against the array length.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int[] elements;
    public int size;

    /**
     * A capacity of 0 uses the shared EmptyArrays.INTS array instead of allocating a new one.
     */
    public IntList(int capacity) {
        int[] array;
        if (capacity == 0) {
            array = EmptyArrays.INTS;
        } else {
            array = new int[capacity];
        }
        this.elements = array;
    }

    public final void add(int value) {
        this.ensureCapacity(this.size + 1);
        this.elements[this.size] = value;
        ++this.size;
    }

    /**
     * Grows to the larger of minSize and 1.5 times the current length, so repeated adds copy
     * rarely. A full array of 16 that needs a 17th slot becomes 24 long. From length 1, 1*3/2 is
     * 1, so minSize 2 wins. Otherwise the array is kept.
     */
    public final void ensureCapacity(int minSize) {
        int[] elements;
        if (this.elements.length < minSize) {
            elements = Arrays.copyOf(this.elements, Math.max(minSize, this.elements.length * 3 / 2));
        } else {
            elements = this.elements;
        }
        this.elements = elements;
    }

    public final int get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        }
        // An index below 0, or at or past size, goes to Preconditions.indexOutOfBounds; 0 is
        // returned only if that call returns.
        Preconditions.indexOutOfBounds("Index must be between 0 and size");
        return 0;
    }

    public final void removeAt(int index) {
        if (index >= 0 && index < this.size) {
            int removed = this.elements[index];
            // Elements from index+1 up to size are copied down over index. When index is the last
            // slot nothing follows it, so only size drops.
            if (index != this.size - 1) {
                ArrayUtil.copyRange(this.elements, this.elements, index, index + 1, this.size);
            }
            --this.size;
            return;
        }
        Preconditions.indexOutOfBounds("Index must be between 0 and size");
    }

    public final void set(int index, int value) {
        if (index >= 0 && index < this.size) {
            int n = this.elements[index];
            this.elements[index] = value;
        } else {
            Preconditions.indexOutOfBounds("Index must be between 0 and size");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntList) {
            IntList other2 = (IntList)other;
            if (other2.size == this.size) {
                // Lists of equal size are compared slot by slot over the range from
                // FloatArrays.rangeUntil(0, size), and the first differing slot returns false. An
                // empty range (size 0) counts as equal. Spare capacity past size is never
                // compared.
                IntRange intRange = FloatArrays.rangeUntil(0, this.size);
                int i = intRange.f;
                int last = intRange.g;
                if (i <= last) {
                    for (; this.elements[i] == other2.elements[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds each used element's hash times 31, so lists with the same size and values get equal
        // hashes whatever their capacity.
        int hash = 0;
        for (int i = 0; i < this.size; ++i) {
            hash += Integer.hashCode(this.elements[i]) * 31;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Prints only the used slots, as "[1, 2, 3]"; an empty list gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] elements = this.elements;
        int size = this.size;
        for (int i = 0; i < size; ++i) {
            int n = elements[i];
            if (i == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(n);
        }
        sb.append("]");
        return sb.toString();
    }

    public IntList() {
        this(16);
    }
}
