// Stand-in for java.text.BreakIterator as Compose's word-boundary helper uses it (scrambled name BoundaryIterator).
package unnamed;

/**
 * Finds text boundaries around an offset; both methods answer -1 (BreakIterator.DONE) when there
 * is no boundary on that side.
 */
public interface BoundaryIterator {
    int preceding(int offset);

    int following(int offset);
}
