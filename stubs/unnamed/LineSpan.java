// Stand-in for androidx.compose.ui.text.ParagraphInfo (scrambled name LineSpan).
package unnamed;

/** One paragraph of a multi-paragraph text: its text range [startIndex, endIndex) and lines [startLine, endLine). */
public final class LineSpan {
    public final ParagraphLayout paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLine;
    public final int endLine;

    public LineSpan(ParagraphLayout paragraph, int startIndex, int endIndex, int startLine, int endLine) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
        this.endLine = endLine;
    }
}
