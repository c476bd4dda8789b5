// Stand-in for kotlin.collections.EmptyList (scrambled name EmptyList).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The read-only empty list. */
public final class EmptyList extends AbstractList implements RandomAccess, java.io.Serializable {
    /**
     * Unlike Kotlin's EmptyList, no readResolve, so deserializing yields a second instance.
     */
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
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
