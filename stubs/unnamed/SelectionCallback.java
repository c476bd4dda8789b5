// Stand-in for androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback (scrambled
// name SelectionCallback).
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The action mode callback of the text toolbar: the menu is filled (and refilled on prepare) by
 * the SelectionMenuBuilder. The items carry their own click listeners, so a click reaching the
 * callback is not handled here.
 */
public final class SelectionCallback extends ActionMode.Callback2 {
    public final SelectionMenuBuilder menuBuilder;

    public SelectionCallback(SelectionMenuBuilder menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.menuBuilder.populateMenu(menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.menuBuilder.populateMenu(menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
