// Stand-in for kotlin.enums.EnumEntriesList (scrambled name EntryList).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The entries of an enum class, in declaration order, as a read-only list. */
public final class EntryList<E> extends AbstractList<E> implements RandomAccess, java.io.Serializable {
    private final E[] entries;

    public EntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return this.entries[index];
    }

    @Override
    public int size() {
        return this.entries.length;
    }

    /** count(): the number of entries. */
    public int count() {
        return this.entries.length;
    }

    /** getSize() as R8 renamed it: the number of entries. */
    public int b() {
        return this.entries.length;
    }
}
