// Stand-in for com.google.common.collect.ImmutableList (R8 name p33): an immutable random-access list.
package unnamed;

import java.util.AbstractList;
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
}
