// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (not served here).
// Scrambled name SemanticsBuilder (JsonValidator.addPageActions adds actions to it). MultiCaseFunction
// cases 5/6 (not constructed anywhere) call the static applyState.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node info being filled for a semantics node. */
public final class SemanticsBuilder {
    public final AccessibilityNodeInfo info;
    /** The state value last applied by applyState, and the node it was applied for. */
    public Object state;
    public ComponentBase stateNode;

    public SemanticsBuilder(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** addAction(AccessibilityActionCompat): the platform action it wraps. */
    public void add(AccessibilityActionHolder action) {
        this.info.addAction((AccessibilityNodeInfo.AccessibilityAction) action.platformAction);
    }

    /**
     * Applies a node's state value to the semantics being built. Not in the source: the real body is
     * not in the code; the stand-in records the value and its node.
     */
    public static void applyState(SemanticsBuilder semantics, ComponentBase node, Object value) {
        semantics.state = value;
        semantics.stateNode = node;
    }
}
