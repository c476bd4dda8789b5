// Stand-in for kotlin.collections.CollectionsKt (first, getOrNull) (scrambled name ListAccess).
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** first() and getOrNull(index) of a list. */
public final class ListAccess {
    private ListAccess() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
