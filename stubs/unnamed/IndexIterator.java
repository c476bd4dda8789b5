// Stand-in for kotlin.collections.IndexingIterator (scrambled name IndexIterator).
package unnamed;

import java.util.Iterator;

/** Hands out the delegate's values paired with their position, from 0. */
public final class IndexIterator implements Iterator<IndexedEntry> {
    public final Iterator delegate;
    public int index;

    public IndexIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public IndexedEntry next() {
        int position = index++;
        if (position < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedEntry(position, delegate.next());
    }
}
