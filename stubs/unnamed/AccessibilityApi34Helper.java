// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.Api34Impl (scrambled
// name AccessibilityApi34Helper).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityApi34Helper {
    private AccessibilityApi34Helper() {
    }

    /** AccessibilityAction.ACTION_SCROLL_IN_DIRECTION (API 34). */
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
