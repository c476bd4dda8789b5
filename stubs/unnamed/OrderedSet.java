// Stand-in for androidx.collection.ArraySet (scrambled name OrderedSet).
package unnamed;

import java.util.LinkedHashSet;

/** A set that keeps the order its elements were added in. */
public final class OrderedSet extends LinkedHashSet<Object> {
    public OrderedSet(int capacity) {
        super(Math.max(capacity, 0));
    }
}
