// Stand-in for kotlin.collections.builders.SetBuilder (R8 name c92), backed by an s21.
package unnamed;

import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c92 extends AbstractSet {
    /** The empty, read-only set returned by build() when nothing was added. */
    public static final c92 g;

    static {
        g = new c92();
        g.f.b();
    }

    public final s21 f = new s21();

    @Override
    public boolean add(Object element) {
        return f.addKey(element);
    }

    @Override
    public boolean remove(Object element) {
        return f.removeKey(element);
    }

    @Override
    public boolean contains(Object element) {
        return f.indexOf(element) >= 0;
    }

    @Override
    public int size() {
        return f.n;
    }

    @Override
    public Iterator iterator() {
        // This iterator has no remove, so Iterator's default throws UnsupportedOperationException,
        // unlike kotlin's SetBuilder iterator, which removes elements while the set is still
        // mutable.
        return new Iterator() {
            private int index;
            private final int expected = f.m;

            @Override
            public boolean hasNext() {
                return index < f.n;
            }

            @Override
            public Object next() {
                if (f.m != expected) {
                    throw new ConcurrentModificationException();
                }
                if (index >= f.n) {
                    throw new NoSuchElementException();
                }
                return f.f[index++];
            }
        };
    }
}
