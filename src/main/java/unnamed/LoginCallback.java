package unnamed;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * Starts one provider sign-in request on a worker (TaskDispatcher 20-22), as AppleLoginTask does for
 * Apple: while signed in the request carries the session's access token, so the provider is linked
 * to the account. The result goes to the UI thread as a LoginResultTask with this attempt's
 * sequence; LoginResultTask drops stale or cancelled results and closes their credentials.
 * Kind 1: Yandex web request (InstallationRequester, result YandexLoginSession, LoginResultTask 2).
 * Kind 2: MAX quick request (SessionConfig, result SessionCredentials, LoginResultTask 1).
 * Kind 3: Telegram login request (ActivationClient, result AuthToken, LoginResultTask 0).
 */
public final class LoginCallback implements ActivityLog {
    public final MainActivity activity;
    public final long sequence;
    public final int kind;

    public LoginCallback(MainActivity activity, long sequence, int kind) {
        this.activity = activity;
        this.sequence = sequence;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CallContext context = (CallContext) value;
        MainActivity activity = this.activity;
        ServiceLocator services = activity.getAppComponent().services;
        int resultKind;
        switch (this.kind) {
            case 1:
                resultKind = 2;
                break;
            case 2:
                resultKind = 1;
                break;
            case 3:
                resultKind = 0;
                break;
            default:
                throw new IllegalStateException("No sign-in request of kind " + this.kind);
        }
        AuthResult result = AppleLoginTask.withAccessToken(activity, services, context, new ActivityLog() {
            @Override
            public Object invoke(Object accessToken) {
                return start(services, (char[]) accessToken, context);
            }
        });
        activity.runOnUiThread(new LoginResultTask(this.sequence, activity, context, result, resultKind));
        return Unit.INSTANCE;
    }

    private AuthResult start(ServiceLocator services, char[] accessToken, CallContext context) {
        MobileMutationIdentity identity = new LockHandle().createIdentity();
        switch (this.kind) {
            case 1:
                return ((InstallationRequester) services.requesterFlow.getValue()).register(context, identity, accessToken);
            case 2:
                return ((SessionConfig) services.configFlow.getValue()).register(context, identity, accessToken);
            default:
                return ((ActivationClient) services.requestBuilder.getValue()).activate(context, identity, accessToken);
        }
    }
}
