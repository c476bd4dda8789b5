// Stand-in for kotlin.collections.ArraysKt.copyOfRangeToIndexCheck (scrambled name ArrayChecks).
package unnamed;

/** copyOfRange's bound check. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
