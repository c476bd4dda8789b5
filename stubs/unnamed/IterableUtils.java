// Stand-in for kotlin.collections.CollectionsKt helpers (scrambled name IterableUtils).
package unnamed;

import java.util.List;
import java.util.Set;

/** Collection helpers R8 merged into one class. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtil.sizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionUtils.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionUtils.toSet(items);
    }
}
