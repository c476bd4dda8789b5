// Stand-in for kotlin.collections.CollectionsKt helpers (scrambled name IterableOps).
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Collection helpers R8 merged into one class. */
public final class IterableOps {
    private IterableOps() {
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionUtils.toSet(items);
    }

    /** sortedWith(comparator): a new, stably sorted list. */
    public static <T> List<T> sortedWith(Iterable<T> items, Comparator comparator) {
        List<T> result = new ArrayList<>(CollectionUtils.toList(items));
        result.sort(comparator);
        return result;
    }
}
