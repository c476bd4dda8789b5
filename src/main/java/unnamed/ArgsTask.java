package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galbemex.app.MainActivity;

/**
 * A background job of MainActivity with two arguments, chosen by kind. Kind 8: an account operation
 * (first the request, a function of the access token and the call context; second the progress
 * text), run with a fresh access token; the result goes to the UI as MainActivityTask mode 2.
 * Kind 9: the Google sign-in (first the ID token, second the request identity), sent to the server;
 * the result goes to the UI as MainActivityTask mode 1, with a copy of the token kept for the
 * device-limit dialog.
 */
public final class ArgsTask implements ActivityLog {
    public final MainActivity activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public ArgsTask(MainActivity activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CallContext context = (CallContext) value;
        MainActivity activity = this.activity;
        ServiceLocator services = activity.getAppComponent().services;
        switch (kind) {
            case 8: {
                kotlin.jvm.functions.Function2 request = (kotlin.jvm.functions.Function2) first;
                String progressText = (String) second;
                ResultHolder holder = new ResultHolder();
                AuthResult result = services.getHttpClient().getToken(context, new ActivityLog() {
                    @Override
                    public Object invoke(Object accessToken) {
                        // Set once the request is on its way, so the result task knows it may have
                        // reached the server.
                        holder.secret = request;
                        // A durable mutation's attempt hands on its outcome (what the result task reads).
                        Object outcome = request.invoke(accessToken, context);
                        return outcome instanceof DurableAuthenticatedMutationAttempt
                                ? ((DurableAuthenticatedMutationAttempt) outcome).result : outcome;
                    }
                });
                if (!context.isCancelled()) {
                    activity.runOnUiThread(new MainActivityTask(progressText, holder, result, activity));
                }
                return Unit.INSTANCE;
            }
            default: {
                char[] idToken = (char[]) first;
                MobileMutationIdentity identity = (MobileMutationIdentity) second;
                ResultHolder holder = new ResultHolder();
                holder.secret = Arrays.copyOf(idToken, idToken.length);
                AuthResult result;
                try {
                    result = services.submitRequest(context, identity, idToken);
                } finally {
                    Arrays.fill(idToken, 0, idToken.length, '\0');
                }
                if (context.isCancelled()) {
                    char[] kept = (char[]) holder.secret;
                    Arrays.fill(kept, 0, kept.length, '\0');
                    return Unit.INSTANCE;
                }
                activity.runOnUiThread(new MainActivityTask(activity, result, holder, identity, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
