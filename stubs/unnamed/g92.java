// Stand-in for kotlin.collections.SetsKt helpers (scrambled name g92).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers R8 merged into one class; insertion order is kept as in kotlin. */
public final class g92 {
    private g92() {
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> a0(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** mutableSetOf(vararg). */
    @SafeVarargs
    public static <T> LinkedHashSet<T> X(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /** plus(element): a new set with the element added. */
    public static <T> LinkedHashSet<T> Z(Set<T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }
}
