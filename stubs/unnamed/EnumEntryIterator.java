// Stand-in for kotlin.jvm.internal.ArrayIterator over enum entries (scrambled name EnumEntryIterator).
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks enum entries (an array or a list) from the given index. */
public final class EnumEntryIterator implements Iterator<Object> {
    private final Object entries;
    private int index;

    public EnumEntryIterator(int index, Object entries) {
        this.index = index;
        this.entries = entries;
    }

    private int size() {
        return this.entries instanceof Object[] ? ((Object[]) this.entries).length : ((List) this.entries).size();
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
        return this.entries instanceof Object[] ? ((Object[]) this.entries)[i] : ((List) this.entries).get(i);
    }
}
