// Stand-in for kotlin.collections.ArraysKt (asList) (scrambled name ArrayViews).
package unnamed;

import java.util.Arrays;
import java.util.List;

/** asList(): a fixed-size list view of the array. */
public final class ArrayViews {
    private ArrayViews() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
