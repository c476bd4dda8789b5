// Stand-in for kotlin.collections.IndexingIterable (scrambled name IndexingIterable;
// GeneratedSerialDescriptor's first commit named it IndexRange, which is kotlin's IntRange).
package unnamed;

import java.util.Iterator;

/**
 * withIndex(): iterates the values of the iterator the factory makes, each paired with its
 * position (IndexedEntry).
 */
public final class IndexingIterable implements Iterable<IndexedEntry> {
    /** The R8-merged class's kind; 0 is the indexing iterable. */
    public final int kind;
    public final ClickAction iteratorFactory;

    public IndexingIterable(int kind, ClickAction iteratorFactory) {
        this.kind = kind;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<IndexedEntry> iterator() {
        return new IndexIterator((Iterator) iteratorFactory.invoke());
    }
}
