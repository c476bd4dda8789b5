// Stand-in for androidx.compose.ui.text.AnnotatedString as the text field selection manager hands it out (scrambled name ChunkHolder).
package unnamed;

/** The field's text. */
public final class ChunkHolder {
    public final String text;

    public ChunkHolder(String text) {
        this.text = text;
    }
}
