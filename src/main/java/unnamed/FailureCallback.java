package unnamed;

import android.app.UiModeManager;
import android.content.res.Configuration;

import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Lazy factories of GalbeMexVpnService chosen by kind: 1 tells whether the device may fall back
 * from a personal profile to the guest (Telegram-only) one, which TV devices may not; 2 opens the
 * auto-connect preference. Kinds 3 and 4 back lazies the service never reads and yield null.
 */
public final class FailureCallback implements jg0<Object> {
    public final GalbeMexVpnService service;
    public final int kind;

    public FailureCallback(GalbeMexVpnService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                boolean leanback = service.getPackageManager().hasSystemFeature("android.software.leanback");
                UiModeManager uiMode = service.getSystemService(UiModeManager.class);
                boolean television = uiMode != null
                        && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
                return !leanback && !television;
            }
            case 2:
                return new AutoConnectPreference(service);
            default:
                return null;
        }
    }
}
