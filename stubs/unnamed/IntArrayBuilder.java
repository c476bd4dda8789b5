// Stand-in for androidx.collection.MutableIntList (scrambled name IntArrayBuilder).
package unnamed;

/** A growable list of ints: the first {@code size} entries of {@code content} are the list. */
public final class IntArrayBuilder {
    public int[] content;
    public int size;

    public IntArrayBuilder(int initialCapacity) {
        content = new int[initialCapacity];
    }

    /** Appends element. */
    public final boolean add(int element) {
        ensureCapacity(size + 1);
        content[size] = element;
        size++;
        return true;
    }

    /** Makes room for at least capacity entries, at least doubling the array when it grows. */
    public final void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = java.util.Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    /** The entry at index. */
    public final int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
