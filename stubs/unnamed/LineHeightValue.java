// Stand-in for androidx.compose.ui.text.style.LineHeightStyle (scrambled name LineHeightValue).
package unnamed;

/** How a line height is spread around the text; the stand-in views read none of it. */
public interface LineHeightValue {
}
