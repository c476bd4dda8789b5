// Stand-in for com.google.common.collect.ImmutableSet as the map entry sets name it (scrambled name
// AbstractImmutableSet; the same set as r33, which it extends).
package unnamed;

/** An immutable set with a read-only iterator and a cached list form (asList). */
public abstract class AbstractImmutableSet extends r33 {
    protected AbstractImmutableSet(int flags) {
        super(flags);
    }

    /** The list form, built once (buildAsList) and cached. */
    public p33 asList() {
        return n();
    }

    /** iterator() as an UnmodifiableIterator. */
    public abstract fz2 readOnlyIterator();

    /** createAsList: the elements copied into a list. */
    public p33 buildAsList() {
        return super.o();
    }

    @Override
    public p33 o() {
        return buildAsList();
    }
}
