// Stand-in for kotlin.text.StringsKt helpers (scrambled name StringUtils).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers R8 merged into one class; each behaves as its kotlin original. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Char.isWhitespace. */
    static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** isBlank(): empty or only whitespace. */
    public static boolean isBlank(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (!isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(String s) {
        return s.length() == 0;
    }

    /** trim(): without leading and trailing whitespace (kotlin's notion of it). */
    public static CharSequence trim(String s) {
        int start = 0;
        int end = s.length() - 1;
        while (start <= end && isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(s.charAt(end))) {
            end--;
        }
        return s.substring(start, end + 1);
    }

    /** trim(char): without leading and trailing runs of c. */
    public static String trimChar(String s, char c) {
        int start = 0;
        int end = s.length() - 1;
        while (start <= end && s.charAt(start) == c) {
            start++;
        }
        while (end >= start && s.charAt(end) == c) {
            end--;
        }
        return s.substring(start, end + 1);
    }

    public static boolean contains(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    public static boolean containsChar(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    /** contains(other, ignoreCase). */
    public static boolean containsText(String s, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.contains(other);
        }
        for (int i = 0; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean startsWith(String s, char c) {
        return s.length() > 0 && s.charAt(0) == c;
    }

    public static boolean startsWithChar(String s, char c) {
        return startsWith(s, c);
    }

    public static boolean endsWith(String s, char c) {
        return s.length() > 0 && s.charAt(s.length() - 1) == c;
    }

    public static boolean endsWithChar(String s, char c) {
        return endsWith(s, c);
    }

    /** first(): NoSuchElementException when empty. */
    public static char first(String s) {
        if (s.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return s.charAt(0);
    }

    /** last(): NoSuchElementException when empty. */
    public static char last(String s) {
        if (s.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return s.charAt(s.length() - 1);
    }

    public static int indexOfChar(String s, char c) {
        return s.indexOf(c);
    }

    /** indexOf$default(char, startIndex, ...): the first c at or after startIndex. */
    public static int indexOfBounded(String s, char c, int startIndex, int mask) {
        return s.indexOf(c, startIndex);
    }

    /** substringAfter(c): the whole string when c is absent. */
    public static String substringAfterChar(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(i + 1);
    }

    /** substringAfterLast(c): the whole string when c is absent. */
    public static String substringAfterLast(String s, char c) {
        int i = s.lastIndexOf(c);
        return i < 0 ? s : s.substring(i + 1);
    }

    /** substringBefore(c): the whole string when c is absent. */
    public static String substringBefore(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    /** take(n): at most the first n chars. */
    public static String truncate(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    /** take(n), as LimitedStringSetter spells it. */
    public static String truncateTo(int n, String s) {
        return truncate(n, s);
    }

    /** split(vararg delimiters): every piece, empty ones included. */
    public static List<String> split(String s, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(s.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static List<String> splitChars(String s, char[] delimiters) {
        return split(s, delimiters);
    }

    /** lines(): split at \r\n, \n and \r. */
    public static List<String> lines(String s) {
        List<String> lines = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '\n' || c == '\r') {
                lines.add(s.substring(start, i));
                if (c == '\r' && i + 1 < s.length() && s.charAt(i + 1) == '\n') {
                    i++;
                }
                start = i + 1;
            }
            i++;
        }
        lines.add(s.substring(start));
        return lines;
    }
}
