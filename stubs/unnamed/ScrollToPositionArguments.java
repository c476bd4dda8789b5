// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.ScrollToPositionArguments
// (scrambled name ScrollToPositionArguments).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Lacks the public class's getColumn.
 */
public final class ScrollToPositionArguments extends OperationBase {
    public int getRow() {
        return bundle.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_ROW_INT);
    }
}
