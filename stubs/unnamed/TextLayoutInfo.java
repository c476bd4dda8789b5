// Stand-in for androidx.compose.ui.text.TextLayoutResult (scrambled name TextLayoutInfo).
package unnamed;

/** A laid-out text: its paragraphs and the per-offset line and bidi queries. */
public abstract class TextLayoutInfo {
    public final ParagraphSet paragraphs;

    protected TextLayoutInfo(ParagraphSet paragraphs) {
        this.paragraphs = paragraphs;
    }

    public abstract int lineStart(int line);

    /** The direction of the bidi run at offset (ResolvedTextDirection ordinal). */
    public abstract int bidiRunDirection(int offset);

    /** The direction of the paragraph holding offset (ResolvedTextDirection ordinal). */
    public abstract int paragraphDirection(int offset);
}
