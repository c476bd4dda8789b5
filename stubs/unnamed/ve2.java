// Stand-in for kotlin.text.StringsKt helpers (scrambled name ve2).
package unnamed;

import java.util.List;

/** String helpers R8 merged into one class under short names; each behaves as its kotlin original. */
public final class ve2 {
    private ve2() {
    }

    /** trim(). */
    public static CharSequence Z0(String s) {
        return StringUtils.trim(s);
    }

    /** contains(char). */
    public static boolean D0(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    /** split(vararg delimiters). */
    public static List<String> T0(String s, char[] delimiters) {
        return StringUtils.split(s, delimiters);
    }

    /** isBlank(). */
    public static boolean L0(String s) {
        return StringUtils.isBlank(s);
    }

    /** first(). */
    public static char F0(String s) {
        return StringUtils.first(s);
    }

    /** last(). */
    public static char M0(String s) {
        return StringUtils.last(s);
    }

    /** startsWith(char). */
    public static boolean U0(String s, char c) {
        return StringUtils.startsWith(s, c);
    }

    /** substringAfterLast(char). */
    public static String W0(String s, char c) {
        return StringUtils.substringAfterLast(s, c);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String V0(String s, String delimiter, String missingDelimiterValue) {
        int i = s.indexOf(delimiter);
        return i < 0 ? missingDelimiterValue : s.substring(i + delimiter.length());
    }

    /** indexOf$default(char, startIndex, ...). */
    public static int I0(String s, char c, int startIndex, int mask) {
        return s.indexOf(c, startIndex);
    }
}
