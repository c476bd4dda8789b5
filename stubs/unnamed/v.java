// Stand-in for kotlin.collections.AbstractIterator (R8 name v).
package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator whose subclass computes the next element in a(): it sets g to the element and f to 1,
 * or f to 2 when there is none. f is 0 while nothing is computed and 3 while a() runs.
 */
public abstract class v extends BaseIterator {
    public int f;
    public Object g;

    public v() {
        super(0);
    }

    /** computeNext. */
    public abstract void a();

    @Override
    public boolean hasNext() {
        if (f == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (f == 1) {
            return true;
        }
        if (f == 2) {
            return false;
        }
        f = 3;
        a();
        return f == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        f = 0;
        Object value = g;
        g = null;
        return value;
    }
}
