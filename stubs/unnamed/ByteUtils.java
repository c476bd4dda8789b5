// Stand-in for kotlin.collections.ArraysKt.fill as the app uses it to wipe secrets (scrambled name ByteUtils).
package unnamed;

import java.util.Arrays;

/** Overwrites secret material with zeros. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    public static void wipeChars(char[] chars) {
        Arrays.fill(chars, '\u0000');
    }
}
