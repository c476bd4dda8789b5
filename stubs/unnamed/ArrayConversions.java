// Stand-in for kotlin.collections.ArraysKt.toList (scrambled name ArrayConversions).
package unnamed;

import java.util.List;

/** toList() of an array. */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArrayUtil.toList(array);
    }
}
