// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (scrambled name
// SpacedArrangement).
package unnamed;

/** Arrangement.spacedBy(space) under another name; see {@link BoxSpec}. */
public final class SpacedArrangement extends BoxSpec {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }

    /**
     * Arrangement.Horizontal.arrange: places the sizes one after another with the spacing between
     * them (in px, rounded by density), from the end in Rtl when rtlMirror is set; outPositions
     * gets each start.
     */
    public void arrange(DispatchLambda density, int totalSize, int[] sizes, Source layoutDirection, int[] outPositions) {
        int spacePx = density.roundToPx(space);
        boolean reverse = rtlMirror && layoutDirection == Source.Rtl;
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            outPositions[index] = reverse ? totalSize - position - sizes[index] : position;
            position += sizes[index] + spacePx;
        }
    }
}
