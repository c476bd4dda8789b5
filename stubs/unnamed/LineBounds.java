// Stand-in for androidx.compose.ui.text.android.TextLayout's line metrics (scrambled name LineBounds).
package unnamed;

/** The lines of one paragraph: each line's end offset (exclusive, paragraph-local), top and bottom. */
public final class LineBounds {
    public final int[] lineEnds;
    public final float[] lineTops;
    public final float[] lineBottoms;

    public LineBounds(int[] lineEnds, float[] lineTops, float[] lineBottoms) {
        this.lineEnds = lineEnds;
        this.lineTops = lineTops;
        this.lineBottoms = lineBottoms;
    }

    public float lineTop(int line) {
        return lineTops[line];
    }

    public float lineBottom(int line) {
        return lineBottoms[line];
    }

    public int lineEnd(int line) {
        return lineEnds[line];
    }

    /** The line holding the paragraph-local offset (the last line for an offset past the end). */
    public int lineForOffset(int offset) {
        for (int i = 0; i < lineEnds.length; i++) {
            if (offset < lineEnds[i]) {
                return i;
            }
        }
        return lineEnds.length - 1;
    }
}
