// Stand-in for androidx.compose.ui.text.TextStyle (scrambled name FontStyleSpec).
package unnamed;

/** The text style type under another name; every style is an {@link AnnotatedText}. */
public interface FontStyleSpec {
}
