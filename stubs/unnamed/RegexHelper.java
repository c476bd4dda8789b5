// Stand-in for kotlin.text.Regex(pattern).matches(input) (scrambled name RegexHelper).
package unnamed;

/** Whether the whole input matches the pattern. */
public final class RegexHelper {
    private RegexHelper() {
    }

    public static boolean matches(String pattern, String input) {
        return java.util.regex.Pattern.compile(pattern).matcher(input).matches();
    }
}
