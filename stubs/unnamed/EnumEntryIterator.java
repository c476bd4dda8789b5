// Stand-in for kotlin.jvm.internal.ArrayIterator over enum entries (scrambled name EnumEntryIterator).
package unnamed;

/** Walks enum entries (an array or a list) from the given index. */
public final class EnumEntryIterator extends IndexedIterator {
    public EnumEntryIterator(int index, Object entries) {
        super(index, entries);
    }
}
