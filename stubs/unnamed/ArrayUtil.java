// Stand-in for kotlin.collections.ArraysKt helpers (copyInto, copyOfRange, indexOf, toList, fill) (scrambled name ArrayUtil).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers R8 merged into one class. The copy helpers are copyInto(destination,
 * destinationOffset, startIndex, endIndex) with the arguments in the order each caller passes them.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** Overwrites the chars with zero. */
    public static void wipe(char[] chars) {
        Arrays.fill(chars, '\u0000');
    }

    /** copyInto with destinationOffset and startIndex defaulted (mask) to 0: src[start until end] to dest[0..]. */
    public static Object[] copyArray(int startIndex, int endIndex, int mask, Object[] src, Object[] dest) {
        System.arraycopy(src, startIndex, dest, 0, endIndex - startIndex);
        return dest;
    }

    public static Object[] copyArrayOffset(int destOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
        return dest;
    }

    public static Object[] copyObjectRange(int destOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
        return dest;
    }

    public static int[] copyIntRange(int[] src, int[] dest, int destOffset, int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
        return dest;
    }

    public static int[] copyInto(int[] src, int[] dest, int destOffset, int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
        return dest;
    }

    public static int[] copyRange(int[] src, int[] dest, int destOffset, int startIndex, int endIndex) {
        System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
        return dest;
    }

    /** copyOfRange(from, to). */
    public static Object[] trimArray(Object[] array, int fromIndex, int toIndex) {
        if (toIndex > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** indexOf(element), equality by equals, null allowed. */
    public static int indexOfElement(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (element == null ? array[i] == null : element.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    /** toList(). */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** Array.indexOf(element) as LayoutNodeBase spells it (= indexOfElement). */
    public static int indexOf(Object[] array, Object element) {
        return indexOfElement(array, element);
    }

    /** joinToString(separator = "", transform) over a byte array, as ArrayStrings.joinToString. */
    public static String encode(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return ArrayStrings.joinToString(bytes, transform);
    }
}
