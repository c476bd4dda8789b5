// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (not served here).
// Scrambled name SemanticsBuilder (JsonValidator.addPageActions adds actions to it). MultiCaseFunction
// also calls a static SemanticsBuilder.applyState(...): not written here (its body is not in the code).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node info being filled for a semantics node. */
public final class SemanticsBuilder {
    public final AccessibilityNodeInfo info;

    public SemanticsBuilder(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** addAction(AccessibilityActionCompat): the platform action it wraps. */
    public void add(AccessibilityActionHolder action) {
        this.info.addAction((AccessibilityNodeInfo.AccessibilityAction) action.platformAction);
    }
}
