// Stand-in for kotlin.text.StringsKt helpers (scrambled name StringHelpers).
package unnamed;

import java.nio.charset.Charset;

/** String helpers R8 merged into one class; each behaves as its kotlin original. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(String s) {
        return StringUtils.trim(s);
    }

    public static String substringBefore(String s, char c) {
        return StringUtils.substringBefore(s, c);
    }

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }

    public static boolean contains(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    /** indexOf$default(char, startIndex, ...). */
    public static int indexOf(String s, char c, int startIndex, int mask) {
        return s.indexOf(c, startIndex);
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** toByteArray(charset) (the charset comes twice, as R8 left the call). */
    public static byte[] encode(Charset charset, String s, Charset same) {
        return s.getBytes(charset);
    }

    /** A builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder buildAround(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** requireNonNegativeLimit of split(regex, limit). */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
