// Stand-in for androidx.compose.ui.text.TextStyle (scrambled name nl2).
package unnamed;

/** The text style type under its R8 name; every style is an {@link AnnotatedText}. */
public interface nl2 {
}
