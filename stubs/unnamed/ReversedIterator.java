// Stand-in for the iterator of kotlin.collections.ReversedListReadOnly (scrambled name ReversedIterator).
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Iterates a list backwards through its ListIterator, kept in the field delegate. */
public final class ReversedIterator<E> implements Iterator<E> {
    public final ListIterator<E> delegate;

    public ReversedIterator(ListIterator<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public E next() {
        return this.delegate.previous();
    }
}
