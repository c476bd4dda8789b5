package unnamed;

import java.util.Arrays;
import kotlin.Unit;

/**
 * Small functions of one argument, chosen by kind.
 * <p>
 * Kind 1 (SupportChatClient, Emitter): applied by RefreshTokenManager.fetchAccessToken to a copy of
 * the session's access token, which is wiped right after. It answers a SuccessResult holding its
 * own copy of the token (the caller wipes it after the request). On a retry after HTTP 401
 * (Emitter.isRetry) it first answers "unauthorized" once, which makes the token manager refresh the
 * session and call it again with the new token.
 * <p>
 * Kind 12 (ScreenContentLambda): the diagnostics settings' sharing switch, given its new position.
 * Other kinds belong to their callers' owners, who may add them here.
 */
public class ProfileTask implements ActivityLog {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 1: {
                Emitter retry = (Emitter) this.second;
                if (retry.isRetry) {
                    retry.isRetry = false;
                    return UnauthorizedOutcome.INSTANCE;
                }
                char[] token = (char[]) input;
                return new SuccessResult(Arrays.copyOf(token, token.length));
            }
            case 12: {
                // The "help improve" switch of the diagnostics settings: switching on asks first
                // (the consent dialog, whose buttons call applyChoice); switching off applies at once.
                ConsentState consentState = (ConsentState) this.first;
                bd1 dialogShown = (bd1) this.second;
                if (Boolean.TRUE.equals(input)) {
                    dialogShown.setValue(Boolean.TRUE);
                } else {
                    consentState.applyChoice(false);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateFailure();
        }
    }
}
