/*
 * Immutable list backed by an array and a length, where only the first length slots are elements.
 * The array is stored without copying and exposed through internalArray, so it must not be
 * modified. get checks the index against the length and throws on a null slot.
 */
package unnamed;

import java.util.Objects;

public final class SmallImmutableArray extends ImmutableList {
    public static final SmallImmutableArray EMPTY = new SmallImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public SmallImmutableArray(int length, Object[] elements) {
        super(2);
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The destination must hold at least length slots starting at index 0.
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        FloatArrays.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
