// Stand-in for androidx.compose.ui.semantics.AccessibilityAction (not served here).
// Scrambled name ActionHolder: JsonValidator.addPageActions reads its label under the name action;
// ScreenLambda's drag-handle click element is ClickableModifier, not this class.
package unnamed;

/** A semantics action: its label (field action) and the function it runs. */
public final class ActionHolder {
    /** The label. */
    public final String action;
    public final Object function;

    public ActionHolder(String label, Object function) {
        this.action = label;
        this.function = function;
    }

    public ActionHolder(Object function) {
        this(null, function);
    }
}
