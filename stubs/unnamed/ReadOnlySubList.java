// Stand-in for kotlin.collections.AbstractList.SubList (scrambled name ReadOnlySubList), ReadOnlyList.subList's view.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of list[fromIndex, toIndex) (ReadOnlyList passes itself); reads go through to
 * the list, and AbstractList's mutators throw UnsupportedOperationException.
 */
public final class ReadOnlySubList extends AbstractList {
    public final List list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(List list, int fromIndex, int toIndex) {
        int listSize = list.size();
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public int size() {
        return this.size;
    }
}
