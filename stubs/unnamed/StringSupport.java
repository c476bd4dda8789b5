// Stand-in for kotlin.text helpers and string concatenation R8 outlined (scrambled name StringSupport).
package unnamed;

/** Small string helpers R8 merged into one class. */
public final class StringSupport {
    private StringSupport() {
    }

    /** prefix + value + suffix. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Regex(pattern).matches(input). */
    public static boolean matchesRegex(String pattern, String input) {
        return java.util.regex.Pattern.compile(pattern).matcher(input).matches();
    }
}
