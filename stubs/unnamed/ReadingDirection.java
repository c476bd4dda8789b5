// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection (scrambled name ReadingDirection).
package unnamed;

/** The direction a run of text resolved to. */
public enum ReadingDirection {
    Ltr,
    Rtl
}
