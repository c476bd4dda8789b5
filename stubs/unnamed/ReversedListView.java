// Stand-in for kotlin.collections.ReversedListReadOnly (asReversed()) (scrambled name ReversedListView).
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A read-only view of a list in reverse order; reads go through to the list. */
public final class ReversedListView<E> extends AbstractList<E> {
    private final List<E> delegate;

    public ReversedListView(List<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public E get(int index) {
        int size = this.delegate.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return this.delegate.get(size - 1 - index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    /** Walks the list from its end through a ListIterator positioned after the last element. */
    @Override
    public Iterator<E> iterator() {
        return new ReversedIterator<>(this.delegate.listIterator(this.delegate.size()));
    }
}
