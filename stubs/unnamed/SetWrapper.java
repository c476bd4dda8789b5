// Stand-in for androidx.collection's ScatterSetWrapper (scrambled name SetWrapper): a MutableScatterSet seen as a java.util.Set.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A read-only Set view of a HashMapTable (set): its occupied slots in slot order. */
@SuppressWarnings("rawtypes")
public final class SetWrapper extends AbstractSet {
    public final HashMapTable set;

    public SetWrapper(HashMapTable set) {
        this.set = set;
    }

    @Override
    public int size() {
        return set.size;
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int slot = advance(0);

            private int advance(int from) {
                int i = from;
                while (i < set.elements.length && ObserverMap.readByte(set.metadata, i) >= 0x80) {
                    i++;
                }
                return i;
            }

            @Override
            public boolean hasNext() {
                return slot < set.elements.length;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object element = set.elements[slot];
                slot = advance(slot + 1);
                return element;
            }
        };
    }
}
