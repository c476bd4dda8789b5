// Stand-in for kotlin.collections.SetsKt (setOf(element)) (scrambled name SetBuilders).
package unnamed;

import java.util.Collections;
import java.util.Set;

/** setOf(element); SetHelpers extends this class. */
public abstract class SetBuilders {
    public static <T> Set<T> singleton(T element) {
        return Collections.singleton(element);
    }
}
