// Stand-in for kotlin.collections.SetsKt helpers (setOf, plus) (scrambled name StringBuilders).
package unnamed;

import java.util.Set;

/** setOf(vararg) and plus(element). */
public final class StringBuilders {
    private StringBuilders() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return ListUtils2.toSet(elements);
    }

    public static <T> Set<T> withElement(Set<T> set, T element) {
        return ListUtils2.withElement(set, element);
    }
}
