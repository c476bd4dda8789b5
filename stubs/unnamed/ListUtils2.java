// Stand-in for kotlin.collections.SetsKt helpers (setOf, plus, minus) (scrambled name ListUtils2).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers R8 merged into one class; insertion order is kept as in kotlin. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** plus(element): a new set with the element. */
    public static <T> Set<T> withElement(Set<T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }

    /** minus(element): a new set without the element. */
    public static <T> Set<T> withoutFirst(T element, Set<T> set) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }
}
