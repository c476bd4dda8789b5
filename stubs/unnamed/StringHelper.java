// Stand-in for kotlin.text.StringsKt helpers (trim, take) (scrambled name StringHelper).
package unnamed;

/** trim() and take(n). */
public final class StringHelper {
    private StringHelper() {
    }

    public static CharSequence trim(String s) {
        return StringUtils.trim(s);
    }

    public static String take(int n, String s) {
        return StringUtils.truncate(n, s);
    }
}
