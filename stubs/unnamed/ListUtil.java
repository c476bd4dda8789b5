// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) (scrambled name ListUtil).
package unnamed;

import java.util.List;

/** listOf(vararg). */
public final class ListUtil {
    private ListUtil() {
    }

    public static List listOf(Object... elements) {
        return java.util.Arrays.asList(elements);
    }
}
