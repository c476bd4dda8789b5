// Stand-in for androidx.collection.MutableObjectList as Compose's MultiValueMap uses it (scrambled name ValueList).
package unnamed;

import java.util.Arrays;

/** A growable list of objects; size is the number of elements in use. */
public class ValueList extends ObserverList {

    public ValueList() {
        this(16);
    }

    public ValueList(int capacity) {
        content = new Object[Math.max(capacity, 0)];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    /** Appends every element of other, in order. */
    public boolean addAll(ValueList other) {
        if (other.size == 0) {
            return false;
        }
        ensureCapacity(size + other.size);
        System.arraycopy(other.content, 0, content, size, other.size);
        size += other.size;
        return true;
    }

    /** Removes the element at index, shifting the later ones down; returns it. */
    public Object removeAt(int index) {
        Object removed = get(index);
        int moved = size - index - 1;
        if (moved > 0) {
            System.arraycopy(content, index + 1, content, index, moved);
        }
        content[--size] = null;
        return removed;
    }

    /** The only element of a one-element list (MultiValueMap keeps a lone value bare). */
    public Object unwrap() {
        if (size != 1) {
            throw new IllegalStateException("List has " + size + " elements, not 1.");
        }
        return content[0];
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 3 / 2));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueList)) {
            return false;
        }
        ValueList list = (ValueList) other;
        return size == list.size && Arrays.equals(content, 0, size, list.content, 0, size);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + (content[i] != null ? content[i].hashCode() : 0);
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(content, size));
    }
}
