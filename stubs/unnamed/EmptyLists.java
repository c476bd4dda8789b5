// Stand-in for kotlin.collections.EmptyList (scrambled name EmptyLists).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The read-only empty list; EMPTY and INSTANCE are the one instance. */
public final class EmptyLists extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
