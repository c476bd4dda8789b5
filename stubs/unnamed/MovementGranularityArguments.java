// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.MoveAtGranularityArguments
// (scrambled name MovementGranularityArguments).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Unlike the AndroidX class, this gives no getExtendSelection.
 */
public final class MovementGranularityArguments extends OperationBase {
    public int getGranularity() {
        return bundle.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT);
    }
}
