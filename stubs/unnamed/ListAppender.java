// Stand-in for kotlin.collections.CollectionsKt.addAll (scrambled name ListAppender).
package unnamed;

import java.util.Collection;

/** Adds the elements to the destination collection. */
public final class ListAppender {
    private ListAppender() {
    }

    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<T> destination) {
        boolean changed = false;
        for (T e : elements) {
            changed |= destination.add(e);
        }
        return changed;
    }
}
