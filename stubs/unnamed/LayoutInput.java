// Stand-in for androidx.compose.ui.text.TextLayoutInput (scrambled name LayoutInput).
package unnamed;

/** What a text layout was made from: the annotated text. */
public final class LayoutInput {
    public final Executor2 annotated;

    public LayoutInput(Executor2 annotated) {
        this.annotated = annotated;
    }
}
