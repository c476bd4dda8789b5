// Stand-in for kotlin's AbstractList iterator as ObjectWrapper names it (scrambled name EntryIterator; IndexedIterator under another name).
package unnamed;

/** Walks a list of enum entries from the given index. */
public final class EntryIterator extends IndexedIterator {
    public EntryIterator(int index, EnumEntryList entries) {
        super(index, entries);
    }
}
