// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (scrambled name Buttons).
package unnamed;

/** The semantics property keys the project reads or writes, under Compose's key names. */
public final class Buttons {
    private Buttons() {
    }

    /** SemanticsProperties.TraversalIndex: a Float, 0 when absent. */
    public static final AccessibilityKey SORT_INDEX = new AccessibilityKey("TraversalIndex");
    /** SemanticsProperties.ContentDescription: a list of strings. */
    public static final AccessibilityKey CONTENT_DESCRIPTION = new AccessibilityKey("ContentDescription");
    /** SemanticsProperties.StateDescription: a String (the first delegated property, stateDescription). */
    public static final AccessibilityKey STATE_DESCRIPTION = new AccessibilityKey("StateDescription");
    /** SemanticsProperties.IsTraversalGroup. */
    public static final AccessibilityKey IS_TRAVERSAL_GROUP = new AccessibilityKey("IsTraversalGroup");
    /** StateDescription under the name VpnToggleAction uses. */
    public static final AccessibilityKey ACTION_KEY = STATE_DESCRIPTION;
    /** SemanticsProperties.Role: a RoleInfo. */
    public static final AccessibilityKey ROLE = new AccessibilityKey("Role");
    /** SemanticsProperties.IsShowingTextSubstitution. */
    public static final AccessibilityKey showingTranslation = new AccessibilityKey("IsShowingTextSubstitution");
    /** SemanticsProperties.HorizontalScrollAxisRange. */
    public static final AccessibilityKey horizontalScrollAxisRange = new AccessibilityKey("HorizontalScrollAxisRange");
    /** SemanticsProperties.VerticalScrollAxisRange. */
    public static final AccessibilityKey verticalScrollAxisRange = new AccessibilityKey("VerticalScrollAxisRange");
    /** SemanticsProperties.Disabled: present when the node is disabled. */
    public static final AccessibilityKey DISABLED = new AccessibilityKey("Disabled");
}
