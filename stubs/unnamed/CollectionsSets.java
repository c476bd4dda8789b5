// Stand-in for kotlin.collections.SetsKt.setOf(vararg) (scrambled name CollectionsSets).
package unnamed;

import java.util.Set;

/** setOf(vararg), insertion-ordered. */
public final class CollectionsSets {
    private CollectionsSets() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return ListUtils2.toSet(elements);
    }
}
