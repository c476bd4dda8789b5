// Stand-in for kotlin's string concatenation helper (scrambled name TextJoin).
package unnamed;

/** Joins three strings. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return ResourceUtils.concatThreeStrings(a, b, c);
    }
}
