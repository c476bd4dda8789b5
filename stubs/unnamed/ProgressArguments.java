// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.SetProgressArguments
// (scrambled name ProgressArguments).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ProgressArguments extends OperationBase {
    public float getProgress() {
        return bundle.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);
    }
}
