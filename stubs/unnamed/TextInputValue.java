// Stand-in for androidx.compose.ui.text.input.TextFieldValue (scrambled name TextInputValue).
package unnamed;

/** A text field's content: the text and the selection (start in the high 32 bits, end in the low). */
public final class TextInputValue {
    public final Executor2 annotated;
    public final long selection;
    /** The plain text (TextFieldValue.text: the annotated string's text). */
    public final String text;

    public TextInputValue(Executor2 annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
        this.text = annotated.text;
    }
}
