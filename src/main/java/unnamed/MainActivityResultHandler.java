/*
 * Handles an activity result and a failure callback for MainActivity: a successful result starts
 * the VPN, and anything else resets the login flow.
 */
package unnamed;

import java.util.List;

import ru.galbemex.app.MainActivity;

public final class MainActivityResultHandler implements ResultListener, FailureListener {

    public final MainActivity activity;

    public MainActivityResultHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        List items = MainActivity.sharedItems;
        // -1 is Activity.RESULT_OK. Any other code, such as 0 for a cancelled request, stops
        // loading, emits PERMISSION_PROMPT and fails the login.
        if (result.resultCode == -1) {
            this.activity.startVpn();
            return;
        }
        MainActivity mainActivity = this.activity;
        mainActivity.setLoading(false);
        mainActivity.getAppComponent().connectionCoordinator.emit(LoginStep.PERMISSION_PROMPT);
        mainActivity.failLogin();
    }

    @Override
    public void onFailure(Exception ex) {
        List items = MainActivity.sharedItems;
        // A failure only clears the pending sign-in flag.
        this.activity.googleSignInPending = false;
    }
}
