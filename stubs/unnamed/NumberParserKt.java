// Stand-in for kotlin.text.StringsKt.toLongOrNull (scrambled name NumberParserKt).
package unnamed;

/** toLongOrNull(): the decimal long the string spells, or null (no exception). */
public final class NumberParserKt {
    private NumberParserKt() {
    }

    public static Long toLongOrNull(String s) {
        int length = s.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        boolean negative = false;
        long limit = -Long.MAX_VALUE;
        char first = s.charAt(0);
        if (first < '0') {
            if (length == 1) {
                return null;
            }
            start = 1;
            if (first == '-') {
                negative = true;
                limit = Long.MIN_VALUE;
            } else if (first != '+') {
                return null;
            }
        }
        long limitBeforeMul = limit / 10;
        long result = 0;
        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) s.charAt(i), 10);
            if (digit < 0 || result < limitBeforeMul) {
                return null;
            }
            result *= 10;
            if (result < limit + digit) {
                return null;
            }
            result -= digit;
        }
        return negative ? result : -result;
    }
}
