// Stand-in for androidx.compose.ui.text.AndroidParagraph as MiscUtils.SelectionHandle reads it (scrambled name ParagraphLayout).
package unnamed;

/** One laid-out paragraph: its lines. */
public final class ParagraphLayout {
    public final LineBounds lines;

    public ParagraphLayout(LineBounds lines) {
        this.lines = lines;
    }
}
