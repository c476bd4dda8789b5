package unnamed;

import android.app.Instrumentation;

import ru.galbemex.app.tv.TvMainActivity;

/**
 * Result callbacks bound to a screen, chosen by kind. Kind 11: the answer of the system VPN
 * consent screen opened from the TV screen. RESULT_OK starts the VPN like an already granted
 * permission does; anything else reports the failed prepare to the coordinator and shows the
 * connection as cancelled.
 */
public class ResultCallback implements ActivityLog {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object result) {
        TvMainActivity activity = (TvMainActivity) this.owner;
        // -1 is Activity.RESULT_OK.
        if (((Instrumentation.ActivityResult) result).getResultCode() == -1) {
            VpnControlHelpers.startVpnConnection(activity);
            activity.setState(VpnStartedLoginState.INSTANCE);
        } else {
            activity.getContainer().connectionCoordinator.dispatch(PrepareFailedEvent.INSTANCE);
            new TvActivityAction(activity, 0).invoke();
        }
        return Unit.INSTANCE;
    }
}
