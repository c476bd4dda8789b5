// Stand-in for kotlin.text.StringsKt.isBlank (scrambled name StringChecks).
package unnamed;

/** isBlank(). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }
}
