// Stand-in for kotlin.text.Regex(pattern).matches(input) (scrambled name RegexUtils).
package unnamed;

/** Whether the whole input matches the pattern. */
public final class RegexUtils {
    private RegexUtils() {
    }

    public static boolean matches(String pattern, String input) {
        return java.util.regex.Pattern.compile(pattern).matcher(input).matches();
    }
}
