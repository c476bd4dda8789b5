// Stand-in for androidx.compose.ui.text.style.TextIndent (scrambled name IndentValue).
package unnamed;

/** The indents of the first line and of the other lines (TextUnits). */
public final class IndentValue {
    /** TextIndent.None: 0.sp and 0.sp (TextUnit type sp in bits 32-39, value 0). */
    public static final IndentValue NONE = new IndentValue(0x100000000L, 0x100000000L);

    public final long firstLine;
    public final long restLine;

    public IndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
