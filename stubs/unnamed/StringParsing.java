// Stand-in for kotlin.text.StringsKt number/prefix helpers and kotlinx's toBooleanStrictOrNull (scrambled name StringParsing).
package unnamed;

/** String parsing helpers; the number and prefix ones hand on to kotlin.text. */
public final class StringParsing {
    private StringParsing() {
    }

    /** "true" or "false" in any letter case, else null (kotlinx's toBooleanStrictOrNull). */
    public static Boolean parseBooleanOrNull(String text) {
        return BooleanParser.parse(text);
    }

    public static Boolean toBooleanOrNull(String text) {
        return BooleanParser.parse(text);
    }

    /** The text as an Int in the radix, or null. */
    public static Integer toIntOrNull(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    /** The text as a decimal Long, or null. */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
