// Stand-in for kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList (scrambled name PersistentList).
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.ListIterator;

/** Base of the immutable lists: every change returns a new list. */
public abstract class PersistentList extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract Object get(int index);

    /**
     * Abstract here, while Kotlin's AbstractList, which the library class extends, already
     * supplies indexOf and lastIndexOf by scanning.
     */
    @Override
    public abstract int indexOf(Object element);

    @Override
    public abstract int lastIndexOf(Object element);

    @Override
    public abstract ListIterator listIterator(int index);

    public abstract PersistentList filter(Predicate predicate);

    public abstract PersistentList append(Object element);

    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList replaceAt(int index, Object element);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList appendAll(Collection elements);

    public abstract PersistentListBuilder builder();
}
