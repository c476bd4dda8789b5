// Stand-in for androidx.compose.ui.text.MultiParagraph (scrambled name ParagraphSet).
package unnamed;

/** The laid-out paragraphs of a text: line geometry and offset lookups. Positions pack x and y as float bits. */
public interface ParagraphSet {
    float getWidth();

    int lineForVerticalPosition(float y);

    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);

    int lineEnd(int line, boolean visibleEnd);

    int offsetForPosition(long position);

    /** The packed text range of the characters the rule counts as inside rect, at the granularity. */
    long rangeForRect(SelectionRect rect, int granularity, InclusionRules rule);
}
