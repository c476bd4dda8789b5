// Stand-in for androidx.compose.ui.semantics.SemanticsActions' text substitution actions (scrambled name SemanticsActionKeys).
package unnamed;

public final class SemanticsActionKeys {
    /** SemanticsActions.ShowTextSubstitution: show (true) or hide (false) the translated text. */
    public static final AccessibilityKey showTranslation = new AccessibilityKey("ShowTextSubstitution");
    /** SemanticsActions.ClearTextSubstitution. */
    public static final AccessibilityKey clearTranslation = new AccessibilityKey("ClearTextSubstitution");

    private SemanticsActionKeys() {
    }
}
