// Stand-in for androidx.compose.ui.text.font.FontStyle (boxed) (scrambled name StyleValue).
package unnamed;

/** A font style (normal, italic) of a span style; the stand-in views read none of it. */
public interface StyleValue {
}
