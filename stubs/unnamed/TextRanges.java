// Stand-in for androidx.compose.ui.text.TextRange packing (scrambled name TextRanges).
package unnamed;

/**
 * A TextRange packs its start into the high 32 bits and its end into the low 32. start/end here
 * are the ordered bounds (TextRange.min/max), length is max - min.
 */
public final class TextRanges {
    /** TextRange.Zero. */
    public static final long ZERO = pack(0, 0);

    private TextRanges() {
    }

    static long pack(int start, int end) {
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }

    private static int rawStart(long range) {
        return (int) (range >> 32);
    }

    private static int rawEnd(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return Math.min(rawStart(range), rawEnd(range));
    }

    public static int end(long range) {
        return Math.max(rawStart(range), rawEnd(range));
    }

    public static int length(long range) {
        return end(range) - start(range);
    }

    public static boolean isCollapsed(long range) {
        return rawStart(range) == rawEnd(range);
    }
}
