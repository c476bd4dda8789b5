// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection as Selection.AnchorInfo names it (scrambled name AnchorDirection).
package unnamed;

/** The direction the text at a selection anchor resolved to. */
public enum AnchorDirection {
    Ltr,
    Rtl
}
