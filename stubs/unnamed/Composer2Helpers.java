// Stand-in for kotlin.text.StringsKt char helpers (scrambled name Composer2Helpers).
package unnamed;

/** String tests on one char, as kotlin's contains(char) and startsWith(char). */
public final class Composer2Helpers {
    private Composer2Helpers() {
    }

    /** True when text holds ch anywhere. */
    public static boolean containsChar(CharSequence text, char ch) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ch) {
                return true;
            }
        }
        return false;
    }

    /** True when text is non-empty and its first char is ch. */
    public static boolean startsWithChar(CharSequence text, char ch) {
        return text.length() > 0 && text.charAt(0) == ch;
    }
}
