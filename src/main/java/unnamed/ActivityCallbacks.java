package unnamed;

import android.app.Instrumentation;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * Callbacks bound to MainActivity: the result of the system VPN consent screen (RESULT_OK starts
 * the VPN; anything else ends the attempt like a failed prepare) and the failure of the update
 * check (nothing to show).
 */
public final class ActivityCallbacks implements ActivityLog, FailureListener {
    public final MainActivity activity;

    public ActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // -1 is Activity.RESULT_OK.
        if (((Instrumentation.ActivityResult) result).getResultCode() == -1) {
            activity.startVpn();
        } else {
            activity.setConnectionWanted(false);
            activity.getAppComponent().connectionCoordinator.dispatch(PrepareFailedEvent.INSTANCE);
            activity.failLogin();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Exception exception) {
        // No update information: the update banner stays hidden.
    }
}
