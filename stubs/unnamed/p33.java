// Stand-in for com.google.common.collect.ImmutableList (R8 name p33): an immutable random-access list.
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * The list base of SmallImmutableArray. Element equality and hashing come from AbstractList;
 * mutators throw. The array accessors let array-backed subclasses expose their storage.
 */
public abstract class p33 extends AbstractList implements RandomAccess {
    /** The R8 merge kind of the subclass (SmallImmutableArray passes 2). */
    public final int kind;

    protected p33(int kind) {
        this.kind = kind;
    }

    /** ImmutableList.asImmutableList(elements, length): the first length elements as a list. */
    public static p33 p(int length, Object[] elements) {
        return length == 0 ? SmallImmutableArray.EMPTY : new SmallImmutableArray(length, elements);
    }

    /** Copies the elements into dest from index 0; returns how many were copied. */
    public int copyIntoArray(Object[] dest) {
        int size = size();
        for (int index = 0; index < size; index++) {
            dest[index] = get(index);
        }
        return size;
    }

    /** The backing array of an array-backed list, else null. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** listIterator as an UnmodifiableListIterator: set, add and remove throw. */
    @Override
    public ListItr listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size() + ")");
        }
        return new ListItr(index);
    }

    /** The read-only list iterator of this list. */
    public final class ListItr extends fz2 implements ListIterator {
        private int position;

        ListItr(int position) {
            this.position = position;
        }

        @Override
        public boolean hasNext() {
            return position < size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return get(position++);
        }

        @Override
        public boolean hasPrevious() {
            return position > 0;
        }

        @Override
        public Object previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            return get(--position);
        }

        @Override
        public int nextIndex() {
            return position;
        }

        @Override
        public int previousIndex() {
            return position - 1;
        }

        @Override
        public void set(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(Object o) {
            throw new UnsupportedOperationException();
        }
    }
}
