// Stand-in for androidx.compose.ui.semantics.SemanticsActions' page actions as the pager sets them (scrambled name ActionKeys).
package unnamed;

/** The pager's page-action keys: vertical pagers set page up/down, horizontal ones page left/right. */
public final class ActionKeys {
    public static final AccessibilityKey WHEN_SET_FIRST = SemanticsActions.PageUp;
    public static final AccessibilityKey WHEN_SET_SECOND = SemanticsActions.PageDown;
    public static final AccessibilityKey WHEN_CLEAR_FIRST = SemanticsActions.PageLeft;
    public static final AccessibilityKey WHEN_CLEAR_SECOND = SemanticsActions.PageRight;

    private ActionKeys() {
    }
}
