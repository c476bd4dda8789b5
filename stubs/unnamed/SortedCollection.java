// Stand-in for com.google.common.collect.ImmutableSortedSet as a SortedIterable (scrambled name SortedCollection).
package unnamed;

import java.util.AbstractCollection;
import java.util.Comparator;

/** A collection kept in the order of its comparator, which callers read from the field. */
public abstract class SortedCollection<E> extends AbstractCollection<E> {
    public final Comparator comparator;

    protected SortedCollection(Comparator comparator) {
        this.comparator = comparator;
    }
}
