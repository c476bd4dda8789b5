// Stand-in for kotlin.text.StringsKt.toBooleanStrictOrNull (scrambled name se2).
package unnamed;

/** String helpers. */
public final class se2 {
    private se2() {
    }

    /** toBooleanStrictOrNull: TRUE for exactly "true", FALSE for exactly "false", otherwise null. */
    public static Boolean b(String value) {
        if ("true".equals(value)) {
            return Boolean.TRUE;
        }
        if ("false".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
