// Stand-in for the R8-merged base of kotlin's read-only iterators (kotlin.collections.AbstractList.IteratorImpl and kin; scrambled name BaseIterator).
package unnamed;

import java.util.Iterator;

/** A read-only iterator: remove() is not supported. kind tells the merged subclasses apart. */
public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
