// Stand-in for kotlin.collections.CollectionsKt helpers (scrambled name aq).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Collection helpers R8 merged into one class under short names. */
public final class aq {
    private aq() {
    }

    /** first(). */
    public static <T> T c0(List<T> list) {
        return CollectionUtils.first(list);
    }

    /** firstOrNull(). */
    public static <T> T d0(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** getOrNull(index). */
    public static <T> T e0(int index, List<T> list) {
        return CollectionUtils.getOrNull(index, list);
    }

    /** plus(elements): a new list with the first collection's items, then the second's. */
    public static ArrayList k0(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** plus(element): a new list with the element appended. */
    public static <T> ArrayList<T> l0(Collection<T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items);
        result.add(element);
        return result;
    }

    /** sorted(): a new list in natural order. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> o0(Iterable<T> items) {
        List<T> result = new ArrayList<>(CollectionUtils.toList(items));
        result.sort(null);
        return result;
    }

    /** toSet(). */
    public static <T> Set<T> u0(Iterable<T> items) {
        return CollectionUtils.toSet(items);
    }
}
