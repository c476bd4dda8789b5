// Stand-in for kotlin.collections.ArraysKt.getLastIndex (scrambled name ArrayHelper).
package unnamed;

/** lastIndex of an array. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }
}
