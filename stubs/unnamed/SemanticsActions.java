// Stand-in for androidx.compose.ui.semantics.SemanticsActions (not served here).
// Scrambled name SemanticsActions: the page actions JsonValidator.addPageActions reads.
package unnamed;

/** Semantics action keys, under Compose's key names. */
public final class SemanticsActions {
    public static final AccessibilityKey PageUp = new AccessibilityKey("PageUp");
    public static final AccessibilityKey PageDown = new AccessibilityKey("PageDown");
    public static final AccessibilityKey PageLeft = new AccessibilityKey("PageLeft");
    public static final AccessibilityKey PageRight = new AccessibilityKey("PageRight");

    private SemanticsActions() {
    }
}
