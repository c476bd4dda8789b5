// Stand-in for kotlin.text.StringsKt helpers (toIntOrNull, startsWith, endsWith) (scrambled name cf2).
package unnamed;

/** String helpers R8 merged into one class under short names. */
public final class cf2 {
    private cf2() {
    }

    /** toIntOrNull(radix). */
    public static Integer A0(int radix, String s) {
        return NumberParser.toIntOrNull(radix, s);
    }

    /** endsWith(suffix). */
    public static boolean w0(String s, String suffix) {
        return s.endsWith(suffix);
    }

    /** startsWith(prefix). */
    public static boolean z0(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
