// Stand-in for kotlin.text.StringsKt helpers (scrambled name CharSearch).
package unnamed;

public final class CharSearch {
    private CharSearch() {
    }

    /** indexOf$default(char, startIndex, ignoreCase = false, mask): first index of c at or after startIndex, or -1. */
    public static int indexOf(String s, char c, int startIndex, int mask) {
        return StringHelpers.indexOf(s, c, startIndex, mask);
    }

    /** endsWith(char): true when s is not empty and its last char is c. */
    public static boolean endsWith(String s, char c) {
        return StringUtils.endsWith(s, c);
    }
}
