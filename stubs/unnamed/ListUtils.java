// Stand-in for kotlin.collections.CollectionsKt.first/last (scrambled name ListUtils).
package unnamed;

import java.util.List;

/** first() and last() of a list; NoSuchElementException when empty. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<T> list) {
        return CollectionUtils.first(list);
    }

    public static <T> T last(List<T> list) {
        return CollectionUtils.last(list);
    }
}
