// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (scrambled name ArrayCollections).
package unnamed;

import java.util.List;

/** listOf(vararg). */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
