// Stand-in for kotlin.collections.CollectionsKt.toList (scrambled name ListHelper).
package unnamed;

import java.util.List;

/** toList(). */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionUtils.toList(items);
    }
}
