// Stand-in for kotlin.collections.ArraysKt.take (scrambled name ByteArrayHelpers).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** take(n) of a byte array: its first n bytes as a list. */
public final class ByteArrayHelpers {
    private ByteArrayHelpers() {
    }

    public static List<Byte> take(byte[] array, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int count = Math.min(n, array.length);
        List<Byte> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            result.add(array[i]);
        }
        return result;
    }
}
