// Stand-in for kotlin.collections.AbstractList.IteratorImpl (scrambled name RouteTypeIterator), ReadOnlyList's iterator.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list (ReadOnlyList passes itself) by index from the given start; remove() is not supported. */
public final class RouteTypeIterator extends BaseIterator {
    public final List list;
    public int index;

    public RouteTypeIterator(int index, List list) {
        super(0);
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
