// Stand-in for kotlin.collections.CollectionsKt.removeAll(MutableList, predicate) (scrambled name FilterUtils).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FilterUtils {
    private FilterUtils() {
    }

    /** Removes every element the predicate (a Function1 answering Boolean) accepts; true if any went. */
    public static boolean removeIf(List list, kotlin.jvm.functions.Function1 predicate) {
        boolean removed = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (Boolean.TRUE.equals(predicate.invoke(iterator.next()))) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
