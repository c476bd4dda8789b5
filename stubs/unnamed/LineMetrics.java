// Stand-in for androidx.compose.ui.text.TextLayoutResult as MiscUtils.SelectionHandle reads it (scrambled name LineMetrics).
package unnamed;

/** A text layout: its input and its paragraphs' lines (breaks, the MultiParagraph). */
public final class LineMetrics {
    public final LayoutInput input;
    public final TextLayoutBreaks breaks;

    public LineMetrics(LayoutInput input, TextLayoutBreaks breaks) {
        this.input = input;
        this.breaks = breaks;
    }
}
