// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
// (scrambled name OperationBase).
package unnamed;

import android.os.Bundle;

/** The arguments bundle of an accessibility action, read by the typed subclasses. */
public abstract class OperationBase {
    public Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
