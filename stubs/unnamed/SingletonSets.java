// Stand-in for kotlin.collections.SetsKt.setOf(element) (scrambled name SingletonSets).
package unnamed;

import java.util.Collections;
import java.util.Set;

/** setOf(element). */
public final class SingletonSets {
    private SingletonSets() {
    }

    public static <T> Set<T> of(T element) {
        return Collections.singleton(element);
    }
}
