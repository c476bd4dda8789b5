// Stand-in for kotlin.collections.builders.ListBuilder / SetBuilder (scrambled name DeviceList).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The list (or, from Closer.createSet, duplicate-free set) filled inside buildList/buildSet.
 * After build it is read-only: changes throw UnsupportedOperationException.
 */
public class DeviceList<E> extends ArrayList<E> {
    /** True for a set builder: add skips an element already present. */
    private final boolean unique;
    private boolean readOnly;

    public DeviceList() {
        this(false);
    }

    public DeviceList(boolean unique) {
        this.unique = unique;
    }

    /** Ends building: from now on the contents cannot change. */
    public final DeviceList<E> build() {
        this.readOnly = true;
        return this;
    }

    /** count(): the number of elements. */
    public final int count() {
        return size();
    }

    private void checkWritable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E e) {
        checkWritable();
        if (this.unique && contains(e)) {
            return false;
        }
        return super.add(e);
    }

    @Override
    public void add(int index, E e) {
        checkWritable();
        if (this.unique && contains(e)) {
            return;
        }
        super.add(index, e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        boolean changed = false;
        for (E e : c) {
            changed |= add(e);
        }
        return changed;
    }

    @Override
    public E set(int index, E e) {
        checkWritable();
        return super.set(index, e);
    }

    @Override
    public E remove(int index) {
        checkWritable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        checkWritable();
        return super.remove(o);
    }

    /** ListBuilder.listIterator: a ListIteratorImpl (ComposeInternals casts to it). */
    @Override
    public java.util.ListIterator<E> listIterator(int index) {
        return new ListIteratorImpl<>(super.listIterator(index));
    }

    @Override
    public void clear() {
        checkWritable();
        super.clear();
    }
}
