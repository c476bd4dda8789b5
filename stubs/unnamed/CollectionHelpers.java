// Stand-in for kotlin.collections.CollectionsKt.toCollection (scrambled name CollectionHelpers).
package unnamed;

import java.util.Collection;

/** Adds every element to the destination and returns it. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T, C extends Collection<? super T>> C addAllTo(Iterable<T> items, C destination) {
        for (T item : items) {
            destination.add(item);
        }
        return destination;
    }
}
