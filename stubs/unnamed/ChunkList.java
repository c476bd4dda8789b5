// Stand-in for androidx.compose.runtime.collection.MutableVector (scrambled name ChunkList).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A growable array: the first size slots of content hold the items. content, items, elements
 * and segments are the same array under the names the callers use; the array keeps the element
 * type it was created with.
 */
public final class ChunkList {
    public Object[] content;
    public Object[] items;
    public Object[] elements;
    public Object[] segments;
    public int size;

    public ChunkList(Object[] content) {
        this(content, 0);
    }

    public ChunkList(Object[] content, int size) {
        setArray(content);
        this.size = size;
    }

    private void setArray(Object[] array) {
        content = array;
        items = array;
        elements = array;
        segments = array;
    }

    public boolean add(Object element) {
        if (size + 1 > content.length) {
            setArray(Arrays.copyOf(content, Math.max(size + 1, content.length * 2)));
        }
        content[size] = element;
        size++;
        return true;
    }

    public Object get(int index) {
        return content[index];
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        if (index != size - 1) {
            System.arraycopy(content, index + 1, content, index, size - index - 1);
        }
        size--;
        content[size] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
