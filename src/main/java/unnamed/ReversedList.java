/*
 * Presents another ImmutableSequence in reverse order by keeping a reference to it rather than
 * copying it. Every index k maps to size - 1 - k, and each query is delegated to the original.
 */
package unnamed;

public final class ReversedList extends ImmutableSequence {
    public final transient ImmutableSequence original;

    public ReversedList(ImmutableSequence immutableList) {
        super(2);
        this.original = immutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ImmutableSequence immutableList = this.original;
        FloatArrays.checkIndex(i, immutableList.size());
        // The index is range-checked first and then mapped, so with size 5, index 0 reads original
        // index 4.
        return this.original.get((this.original.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableSequence immutableList = this.original;
        int iLastIndexOf = immutableList.lastIndexOf(obj);
        // The last match in the original is the first match in reverse. In [a,b,a,c],
        // lastIndexOf(a) is 2 and 4 - 1 - 2 gives 1, the first a of [c,a,b,a].
        return iLastIndexOf >= 0 ? (this.original.size() - 1) - iLastIndexOf : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableSequence immutableList = this.original;
        int iIndexOf = immutableList.indexOf(obj);
        return iIndexOf >= 0 ? (this.original.size() - 1) - iIndexOf : -1;
    }

    @Override
    public final ImmutableSequence reverse() {
        return this.original;
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public final ImmutableSequence subList(int i, int i2) {
        ImmutableSequence immutableList = this.original;
        FloatArrays.checkRange(i, i2, immutableList.size());
        // Reversed range [i, i2) is original range [size - i2, size - i) reversed; with size 5,
        // [1,3) takes original [2,4).
        return this.original.subList(this.original.size() - i2, this.original.size() - i).reverse();
    }
}
