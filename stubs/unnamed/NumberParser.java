// Stand-in for kotlin.text.StringsKt.toIntOrNull(radix) (scrambled name NumberParser).
package unnamed;

/** toIntOrNull(radix): the int the string spells in radix, or null (no exception). */
public final class NumberParser {
    private NumberParser() {
    }

    /**
     * A radix outside 2 to 36 gives null here, because no digit is then valid; Kotlin instead
     * throws IllegalArgumentException for such a radix, even on an empty string.
     */
    public static Integer toIntOrNull(int radix, String s) {
        int length = s.length();
        if (length == 0) {
            return null;
        }
        int start;
        boolean negative;
        int limit;
        char first = s.charAt(0);
        if (first < '0') {
            if (length == 1) {
                return null;
            }
            start = 1;
            if (first == '-') {
                negative = true;
                limit = Integer.MIN_VALUE;
            } else if (first == '+') {
                negative = false;
                limit = -Integer.MAX_VALUE;
            } else {
                return null;
            }
        } else {
            start = 0;
            negative = false;
            limit = -Integer.MAX_VALUE;
        }
        int limitForMaxRadix = -Integer.MAX_VALUE / 36;
        int limitBeforeMul = limitForMaxRadix;
        int result = 0;
        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) s.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul == limitForMaxRadix) {
                    limitBeforeMul = limit / radix;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            result *= radix;
            if (result < limit + digit) {
                return null;
            }
            result -= digit;
        }
        return negative ? result : -result;
    }

    /** toIntOrNull(radix), as MiscUtils spells it. */
    public static Integer parseOrNull(int radix, String s) {
        return toIntOrNull(radix, s);
    }
}
