// Stand-in for androidx.compose.ui.text.input.TransformedText (scrambled name TransformedText).
package unnamed;

/** The text a VisualTransformation shows. */
public final class TransformedText {
    public final AnnotatedText annotated;

    public TransformedText(AnnotatedText annotated) {
        this.annotated = annotated;
    }
}
