// Stand-in for androidx.collection.MutableLongSet (scrambled name LongHashSet).
package unnamed;


/** A set of longs; its users here only create it. */
public final class LongHashSet {

    public LongHashSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }

    }
}
