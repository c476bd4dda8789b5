// Stand-in for kotlin.collections.CollectionsKt (listOf, buildList) (scrambled name ListFactory).
package unnamed;

import java.util.Collections;
import java.util.List;

/** listOf(element) and the end of buildList. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** Ends a buildList: the list, read-only from now on when it is a builder. */
    public static <T extends List> T build(T list) {
        if (list instanceof DeviceList) {
            ((DeviceList) list).build();
        }
        return list;
    }
}
