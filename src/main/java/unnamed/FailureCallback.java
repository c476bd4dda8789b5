package unnamed;

import android.app.UiModeManager;
import android.content.res.Configuration;

import kotlin.Lazy;
import ru.galbemex.app.vpn.GalbeMexVpnService;

/**
 * Lazy factories of GalbeMexVpnService chosen by kind: 1 tells whether the device may fall back
 * from a personal profile to the guest (Telegram-only) one, which TV devices may not; 2 opens the
 * auto-connect preference. Kind 3 builds the route-discovery gate (routeDiscoveryRequester, read by
 * DispatchTask's default case); kind 4 builds the NetworkRequester of the route-profile check
 * (advancedEnabled, read by SwitchRunnable 22); kind 6 is that gate's isEnabled check.
 * Kind 5 is ConnectionTracker's failure action: the direct-route list can no longer be kept, so
 * the tunnel restarts with the recovery flag kept (as the service's other unrecoverable paths do).
 */
public final class FailureCallback implements ClickAction<Object> {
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
            case 3: {
                ServiceLocator locator = service.getComponents().services;
                return new RouteDiscoveryGate(locator, (MobileApiClient) locator.deviceSync.getValue(),
                        new FailureCallback(service, 6), CurrentTimeFunction.INSTANCE);
            }
            case 6:
                // Not in the source: no switch for route discovery is read anywhere; it stays on.
                return Boolean.TRUE;
            case 4:
                // The route-profile check's requester (advancedEnabled, read by SwitchRunnable 22).
                return new NetworkRequester(service, service.getComponents().services);
            case 5:
                GalbeMexVpnService.restartVpn(service, service.startId, true, 4);
                return null;
            default:
                return null;
        }
    }
}
