// Stand-in for kotlin.collections.CollectionsKt helpers (scrambled name Collections).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The list helpers ValidatedTunnelProfile calls: plus, toList and asReversed. */
public final class Collections {
    private Collections() {
    }

    /** first + second: a new list with the elements of first, then those of second. */
    public static ArrayList concat(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    /** toList: a copy of the elements, in order. */
    public static List copyOf(Iterable source) {
        ArrayList result = new ArrayList();
        for (Object element : source) {
            result.add(element);
        }
        return result;
    }

    /** reversed: a new list with the elements in reverse order. */
    public static List reversed(Iterable source) {
        ArrayList result = new ArrayList();
        for (Object element : source) {
            result.add(0, element);
        }
        return result;
    }
}
