// Stand-in for androidx.compose.ui.semantics.SemanticsProperties' autofill keys (scrambled name NodeProperties).
package unnamed;

/** The semantics keys that make a node autofillable: ContentType (hint) and ContentDataType (type). */
public final class NodeProperties {
    public static final AccessibilityKey hintKey = new AccessibilityKey("ContentType");
    public static final AccessibilityKey typeKey = new AccessibilityKey("ContentDataType");

    private NodeProperties() {
    }
}
