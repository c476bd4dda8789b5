// Stand-in for the remote-action click listener of the Compose text context menu on Android (scrambled
// name RemoteActionClickListener).
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.view.MenuItem;

/** Sends the remote action's intent; a cancelled intent is ignored. */
public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    private final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // The sender has gone; nothing to run.
        }
        return true;
    }
}
