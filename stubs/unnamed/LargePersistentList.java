// Stand-in for kotlinx.collections.immutable.implementations.immutableList.PersistentVector (scrambled name LargePersistentList).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

/**
 * An immutable list of more than 32 elements. It is built from the vector's parts (root trie of
 * 32-wide arrays at rootShift, and the tail) and keeps them as one flat array; every change
 * returns a new list (a SmallPersistentList again when 32 or fewer remain).
 */
public final class LargePersistentList extends PersistentList {
    private final Object[] flat;

    /**
     * Unlike PersistentVector, which keeps the trie and the tail, this stub copies both into one
     * array, so every change copies the whole array instead of one path of the trie. The first
     * rootSize elements come from the root and the rest come from the tail. For example, size 40
     * gives 39 & ~31 = 32 elements from the root and then 8 from the tail.
     */
    public LargePersistentList(Object[] root, Object[] tail, int size, int rootShift) {
        ArrayList<Object> out = new ArrayList<>(size);
        int rootSize = ((size - 1) & ~31);
        collect(root, rootShift, out, rootSize);
        for (int i = 0; out.size() < size; i++) {
            out.add(tail[i]);
        }
        this.flat = out.toArray();
    }

    private LargePersistentList(Object[] flat) {
        this.flat = flat;
    }

    private static void collect(Object[] node, int shift, ArrayList<Object> out, int limit) {
        if (node == null) {
            return;
        }
        if (shift == 0) {
            for (int i = 0; i < node.length && out.size() < limit; i++) {
                out.add(node[i]);
            }
            return;
        }
        for (int i = 0; i < node.length && out.size() < limit; i++) {
            collect((Object[]) node[i], shift - 5, out, limit);
        }
    }

    static PersistentList of(Object[] elements) {
        if (elements.length == 0) {
            return SmallPersistentList.EMPTY;
        }
        return elements.length <= 32 ? new SmallPersistentList(elements) : new LargePersistentList(elements);
    }

    @Override
    public int getSize() {
        return flat.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= flat.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + flat.length);
        }
        return flat[index];
    }

    @Override
    public int indexOf(Object element) {
        for (int i = 0; i < flat.length; i++) {
            if (element == null ? flat[i] == null : element.equals(flat[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        for (int i = flat.length - 1; i >= 0; i--) {
            if (element == null ? flat[i] == null : element.equals(flat[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator(int index) {
        if (index < 0 || index > flat.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + flat.length);
        }
        return new ArrayIterator(flat, index, flat.length);
    }

    @Override
    public PersistentList filter(Predicate predicate) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object e : flat) {
            if (!(Boolean) predicate.test(e)) {
                kept.add(e);
            }
        }
        return kept.size() == flat.length ? this : of(kept.toArray());
    }

    @Override
    public PersistentList append(Object element) {
        Object[] next = Arrays.copyOf(flat, flat.length + 1);
        next[flat.length] = element;
        return new LargePersistentList(next);
    }

    @Override
    public PersistentList insertAt(int index, Object element) {
        if (index < 0 || index > flat.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + flat.length);
        }
        Object[] next = new Object[flat.length + 1];
        System.arraycopy(flat, 0, next, 0, index);
        next[index] = element;
        System.arraycopy(flat, index, next, index + 1, flat.length - index);
        return new LargePersistentList(next);
    }

    @Override
    public PersistentList replaceAt(int index, Object element) {
        Object[] next = flat.clone();
        get(index);
        next[index] = element;
        return new LargePersistentList(next);
    }

    @Override
    public PersistentList removeAt(int index) {
        get(index);
        Object[] next = new Object[flat.length - 1];
        System.arraycopy(flat, 0, next, 0, index);
        System.arraycopy(flat, index + 1, next, index, flat.length - index - 1);
        return of(next);
    }

    @Override
    public PersistentList appendAll(Collection elements) {
        PersistentListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public PersistentListBuilder builder() {
        return new PersistentListBuilder(this, null, null, 0);
    }
}
