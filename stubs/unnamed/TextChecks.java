// Stand-in for kotlin.text helpers and R8's unboxed-enum ordinal (scrambled name TextChecks).
package unnamed;

/** Small helpers R8 merged into one class. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }

    /** Regex(pattern).matches(input). */
    public static boolean matchesRegex(String pattern, String input) {
        return java.util.regex.Pattern.compile(pattern).matcher(input).matches();
    }

    /** The ordinal of an enum value R8 unboxed to an int (ordinal + 1). */
    public static int ordinalOf(int unboxed) {
        return unboxed - 1;
    }
}
