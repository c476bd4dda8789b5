package unnamed;

import android.app.Activity;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * A function of no arguments bound to an activity, chosen by kind. For MainActivity: 0 makes the
 * payment launcher, 4 the launcher-shortcut intent check, 6 the account store, 9 the delayed
 * callbacks, 10 the update manager, 11 the notifier, 12 the connection preference (the lazy
 * holders); 1 and 2 are the accept and decline of the VPN disclosure. Kind 7 is the decline of the
 * disclosure in VpnControlActivity.
 */
public final class ActivityAction implements ClickAction {
    public final int kind;
    public final Activity activity;

    public ActivityAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public ActivityAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new PaymentLauncher((MainActivity) activity);
            case 1:
                ((MainActivity) activity).requestVpnPermission();
                return Unit.INSTANCE;
            case 2: {
                // Declining the disclosure ends this connection attempt like a failed prepare; the
                // next connect offers the disclosure again.
                MainActivity main = (MainActivity) activity;
                main.disclosureShown = false;
                main.setConnectionWanted(false);
                main.getAppComponent().connectionCoordinator.dispatch(PrepareFailedEvent.INSTANCE);
                main.failLogin();
                return Unit.INSTANCE;
            }
            case 4:
                return new LauncherShortcuts(activity);
            case 6:
                return new AccountSnapshotStore(activity);
            case 7: {
                ru.galbemex.app.vpn.VpnControlActivity control = (ru.galbemex.app.vpn.VpnControlActivity) activity;
                control.getContainer().connectionCoordinator.dispatch(ErrorReason.INSTANCE);
                control.finish();
                return Unit.INSTANCE;
            }
            case 9:
                return new DelayedCallbacks(activity);
            case 10:
                return new UpdateManager(activity);
            case 11:
                return new GalbeMexNotifier(activity);
            case 12:
                return new AutoConnectPreference(activity);
            default:
                throw new IllegalArgumentException("ActivityAction kind " + kind);
        }
    }
}
