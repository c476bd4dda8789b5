// Stand-in for androidx.compose.ui.semantics.AccessibilityAction as ContentCaptureTranslationCallback reads it (scrambled name SemanticsAction).
package unnamed;

/** A semantics action: an optional label and the function that performs it. */
public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
