// Stand-in for androidx.compose.ui.text.input.VisualTransformation (scrambled name ActionSource).
package unnamed;

/** Turns a field's text into the text shown. */
public interface ActionSource {
    TransformedText transform(AnnotatedText text);
}
