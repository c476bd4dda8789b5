// Stand-in for kotlin.collections.AbstractCollection (scrambled name ReadOnlyCollection), the base of ReadOnlyList.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/** A collection that cannot be changed: the reads of AbstractCollection, every mutator throws. */
public abstract class ReadOnlyCollection extends AbstractCollection {
    protected ReadOnlyCollection() {
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
