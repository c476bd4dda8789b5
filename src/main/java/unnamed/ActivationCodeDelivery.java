package unnamed;

import java.util.Arrays;

import ru.galbemex.app.MainActivity;

/**
 * The UI end of a provider sign-in poll (ActivityJob) that ended with a confirmed activation code:
 * kind 0 Yandex, kind 1 MAX, kind 2 Telegram. While the sign-in attempt is still the current one,
 * its poll ends and the code is activated like any other access code (activateWithCode), so the
 * provider's active flag, still set, credits the result to that provider in handleLoginResult. A
 * superseded attempt does nothing. The code copy this task owns is wiped either way.
 */
public final class ActivationCodeDelivery implements Runnable {
    public final CallContext context;
    public final long generation;
    public final MainActivity activity;
    /** SessionCredentials (MAX), YandexLoginSession (Yandex) or AuthToken (Telegram). */
    public final Object session;
    public final char[] code;
    public final int kind;

    public ActivationCodeDelivery(CallContext context, long generation, MainActivity activity, Object session, char[] code, int kind) {
        this.context = context;
        this.generation = generation;
        this.activity = activity;
        this.session = session;
        this.code = code;
        this.kind = kind;
    }

    /** The Telegram form (kind 2). */
    public ActivationCodeDelivery(CallContext context, MainActivity activity, long generation, AuthToken token, char[] code) {
        this(context, generation, activity, token, code, 2);
    }

    @Override
    public final void run() {
        try {
            if (!this.context.isCancelled() && isCurrent()) {
                this.activity.activateWithCode(this.code);
            }
        } finally {
            Arrays.fill(this.code, 0, this.code.length, '\0');
        }
    }

    /** Whether this attempt is still the current one; if so its poll and login session are ended. */
    private boolean isCurrent() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                if (this.generation != activity.yandexGeneration || activity.yandexLogin != this.session) {
                    return false;
                }
                activity.yandexLoginPolling = false;
                activity.yandexLoginStarting = false;
                activity.yandexLogin.close();
                activity.yandexLogin = null;
                return true;
            }
            case 1: {
                if (this.generation != activity.maxGeneration || activity.maxLogin != this.session) {
                    return false;
                }
                activity.maxLoginPolling = false;
                activity.maxLoginStarting = false;
                activity.maxLogin.close();
                activity.maxLogin = null;
                return true;
            }
            default: {
                AuthToken token = (AuthToken) this.session;
                if (this.generation != activity.telegramPollGeneration) {
                    return false;
                }
                AuthToken current = activity.telegramRequest;
                if (!Checks.areEqual(current != null ? current.token : null, token.token)) {
                    return false;
                }
                MainActivity.finishTelegramPoll(this.generation, token, activity);
                return true;
            }
        }
    }
}
