// Stand-in for kotlin.text.Regex.matches as an R8-outlined helper (scrambled name TextMatcher).
package unnamed;

public final class TextMatcher {
    private TextMatcher() {
    }

    /** Regex(pattern).matches(input): the whole input matches the pattern. */
    public static boolean matches(String pattern, CharSequence input) {
        return RegexHelper.matches(pattern, input.toString());
    }
}
