// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (scrambled name Lists).
package unnamed;

import java.util.List;

/** listOf(vararg). */
public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
