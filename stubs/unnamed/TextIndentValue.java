// Stand-in for androidx.compose.ui.text.style.TextIndent (scrambled name TextIndentValue).
package unnamed;

public final class TextIndentValue {
    /** TextIndent.None: 0.sp for the first line and the rest. */
    public static final TextIndentValue NONE = new TextIndentValue(4294967296L, 4294967296L);

    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
