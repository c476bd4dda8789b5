// Stand-in for kotlin.collections.SetsKt.setOf(vararg) (scrambled name SetUtil).
package unnamed;

import java.util.Set;

/** setOf(vararg), insertion-ordered. */
public final class SetUtil {
    private SetUtil() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return ListUtils2.toSet(elements);
    }
}
