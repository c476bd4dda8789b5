// Stand-in for kotlin.text.StringsKt.contains(other, ignoreCase) (scrambled name TextSearch).
package unnamed;

/** contains(other, ignoreCase). */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        return StringUtils.containsText(s, other, ignoreCase);
    }
}
