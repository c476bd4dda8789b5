// Stand-in for com.google.common.collect.ImmutableList (scrambled name ImmutableSequence; p33 is the same class
// under its R8 name).
package unnamed;

/** An immutable random-access list that can be viewed reversed; ReversedList is its reversed view. */
public abstract class ImmutableSequence extends p33 {
    protected ImmutableSequence(int kind) {
        super(kind);
    }

    /** The list in reverse order: itself when it has at most one element. */
    public ImmutableSequence reverse() {
        return size() <= 1 ? this : new ReversedList(this);
    }

    @Override
    public abstract ImmutableSequence subList(int fromIndex, int toIndex);
}
