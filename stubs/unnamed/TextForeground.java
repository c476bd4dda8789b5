// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle (scrambled name TextForeground).
package unnamed;

/** A text style's foreground: a packed Color (16 = Color.Unspecified when none). */
public interface TextForeground {
    long color();
}
