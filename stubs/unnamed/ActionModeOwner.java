// Stand-in for androidx.compose.ui.platform.AndroidTextToolbar as ActionModeLambda reads it (scrambled name ActionModeOwner).
package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * The text toolbar of a compose view: the view it runs on, the action mode it shows now (null while
 * none is shown), and the helper that hides it.
 */
public class ActionModeOwner {
    public final View view;
    public ActionMode actionMode;
    public final Helper helper = new Helper();

    public ActionModeOwner(View view) {
        this.view = view;
    }

    /** hide(): finishes the action mode shown now, if any. */
    public final class Helper {
        public void dismiss() {
            ActionMode mode = actionMode;
            actionMode = null;
            if (mode != null) {
                mode.finish();
            }
        }
    }
}
