/*
 * Runs one of three activity operations, chosen by action, when clicked. Action 0 replaces the
 * screen state with an ErrorMessage that carries a fixed message and the flag false. Action 1
 * schedules another attempt, tagged with the current generation value. Any other action clears the
 * pending access and stops the VPN through VpnController.
 */
package unnamed;

import kotlin.Unit;
import ru.galbemex.app.tv.TvMainActivity;
import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class TvActivityAction implements ClickAction {
    public final int action;
    public final TvMainActivity activity;

    public TvActivityAction(TvMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        TvMainActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int marker = TvMainActivity.INIT_MARKER;
                    activity.setState(new ErrorMessage("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e.",
                            false));
                    return unit;
                }
            case 1:
                activity.scheduleAttempt(activity.generation.get());
                return unit;
            default:
                {
                    activity.pendingAccess = null;
                    int marker = GalbeMexVpnService.INIT_MARKER;
                    VpnController.stopVpn(activity);
                    return unit;
                }
        }
    }
}
