// Stand-in for androidx.compose.ui.text.MultiParagraph as MiscUtils.SelectionHandle reads it (scrambled name TextLayoutBreaks).
package unnamed;

import java.util.ArrayList;

/** The paragraphs (LineSpan) of a laid-out text and their lines. */
public final class TextLayoutBreaks {
    public final ArrayList paragraphs;
    public final int lineCount;
    /** The number of lines shown (lineCount, or fewer under maxLines). */
    public final int visibleLineCount;

    public TextLayoutBreaks(ArrayList paragraphs, int visibleLineCount) {
        this.paragraphs = paragraphs;
        this.lineCount = paragraphs.isEmpty() ? 0 : ((LineSpan) paragraphs.get(paragraphs.size() - 1)).endLine;
        this.visibleLineCount = visibleLineCount;
    }

    /** getLineForOffset: the line holding the text offset. */
    public int lineIndexOf(int offset) {
        for (Object o : paragraphs) {
            LineSpan span = (LineSpan) o;
            if (offset < span.endIndex || o == paragraphs.get(paragraphs.size() - 1)) {
                return span.startLine + span.paragraph.lines.lineForOffset(offset - span.startIndex);
            }
        }
        return 0;
    }

    /** getLineEnd(line, visibleEnd): the text offset where the line ends. */
    public int lineEnd(int line, boolean visibleEnd) {
        checkLine(line);
        LineSpan span = (LineSpan) paragraphs.get(FloatArrays.findIndex(line, paragraphs));
        return span.startIndex + span.paragraph.lines.lineEnd(line - span.startLine);
    }

    /** requireLineIndexInRange. */
    public void checkLine(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
