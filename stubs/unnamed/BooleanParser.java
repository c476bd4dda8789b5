// Stand-in for kotlinx.serialization.json.internal.StringOpsKt.toBooleanStrictOrNull (scrambled name BooleanParser).
package unnamed;

/** Reads "true" or "false", in any letter case; anything else gives null. */
public final class BooleanParser {
    private BooleanParser() {
    }

    public static Boolean parse(String text) {
        if (text.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (text.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static Boolean parseOrNull(String text) {
        return parse(text);
    }

    public static Boolean parseStrict(String text) {
        return parse(text);
    }
}
