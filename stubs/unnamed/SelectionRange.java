// Stand-in for androidx.compose.ui.text.TextRange (scrambled name SelectionRange).
package unnamed;

/** A text range packed as start in the high 32 bits and end in the low 32. */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    /** TextRange.equals-impl0: whether two packed ranges are the same. */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
