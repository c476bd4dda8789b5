// Stand-in for kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder (scrambled name PersistentListBuilder).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** A mutable copy of a persistent list; build() returns an immutable list of its contents. */
public final class PersistentListBuilder extends AbstractList {
    private final ArrayList<Object> items;

    /** Starts from vector's elements (vectorRoot, vectorTail and rootShift describe the same elements). */
    public PersistentListBuilder(PersistentList vector, Object[] vectorRoot, Object[] vectorTail, int rootShift) {
        this.items = new ArrayList<>(vector);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }

    @Override
    public boolean addAll(Collection elements) {
        return items.addAll(elements);
    }

    public PersistentList build() {
        return LargePersistentList.of(items.toArray());
    }
}
