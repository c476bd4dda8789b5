package unnamed;

import android.app.Activity;

import ru.galbemex.app.vpn.GalbeMexQuickSettingsTileService;

/**
 * Forwards coordinator changes to a screen: kind 0 the main screen and kind 2 the TV screen (on
 * their UI thread, through SwitchRunnable 18 and 23), kind 1 the quick-settings tile (redrawn on
 * its handler).
 */
public class StatusListener implements TunnelListener {
    public final Object owner;
    public final int kind;

    public StatusListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(ConnectionSnapshot snapshot) {
        switch (kind) {
            case 0:
                ((Activity) owner).runOnUiThread(new SwitchRunnable(18, owner, snapshot));
                return;
            case 1: {
                GalbeMexQuickSettingsTileService service = (GalbeMexQuickSettingsTileService) owner;
                service.handler.post(service::refreshTile);
                return;
            }
            default:
                ((Activity) owner).runOnUiThread(new SwitchRunnable(23, owner, snapshot));
        }
    }
}
