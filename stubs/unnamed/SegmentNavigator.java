// Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder (scrambled name SegmentNavigator).
package unnamed;

/**
 * Finds segment boundaries around a text offset; -1 when there is none. MiscUtils (the grapheme
 * cluster segment finder) implements it.
 */
public interface SegmentNavigator {
    /** nextEndBoundary(offset). */
    int encode(int offset);

    /** previousStartBoundary(offset). */
    int decode2(int offset);

    /** previousEndBoundary(offset). */
    int hash(int offset);

    /** nextStartBoundary(offset). */
    int unhash(int offset);
}
