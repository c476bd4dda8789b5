// Stand-in for kotlin.jvm.internal.ArrayIterator / the indexed iterator of a list (scrambled name IndexedIterator).
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks an array or a list from the given index. */
public class IndexedIterator implements Iterator<Object> {
    private final Object source;
    private int index;

    public IndexedIterator(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    private int size() {
        return this.source instanceof Object[] ? ((Object[]) this.source).length : ((List) this.source).size();
    }

    @Override
    public boolean hasNext() {
        return this.index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index++;
        return this.source instanceof Object[] ? ((Object[]) this.source)[i] : ((List) this.source).get(i);
    }
}
