// Stand-in for androidx.compose.ui.text.TextRange accessors (min, max, collapsed, reversed) and
// the text comparison of TextFieldValue (scrambled name ComparisonUtils).
package unnamed;

/** A packed text range: start in the high 32 bits, end in the low 32 (as TextRanges). */
public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    /** TextRange.min: the smaller of start and end. */
    public static int min(long range) {
        return TextRanges.start(range);
    }

    /** TextRange.max: the larger of start and end. */
    public static int max(long range) {
        return TextRanges.end(range);
    }

    /** TextRange.collapsed: start equals end. */
    public static boolean isCollapsed(long range) {
        return TextRanges.isCollapsed(range);
    }

    /** TextRange.reversed: start lies after end. */
    public static boolean isReversed(long range) {
        return (int) (range >> 32) > (int) (range & 0xFFFFFFFFL);
    }

    /** Whether two texts hold the same characters (null-safe). */
    public static boolean sameText(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().contentEquals((CharSequence) second);
        }
        return java.util.Objects.equals(first, second);
    }
}
