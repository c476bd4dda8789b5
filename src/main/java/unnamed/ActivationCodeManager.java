package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ActivationCodeManager {

    public final PendingMutationStore store;
    public final ActivationStore secretProvider;
    /** Whether the activation is done: the session it gave is kept (the same store as remoteVerifier). */
    public final SessionStore state;
    public final SessionStore remoteVerifier;
    public final ActivationClient activationClient;
    public final ConfigurableHandler mutex;

    public ActivationCodeManager(PendingMutationStore pendingMutationStore, ActivationStore secretStore, SessionStore verifier, ActivationClient client) {
        this.store = pendingMutationStore;
        this.secretProvider = secretStore;
        this.state = verifier;
        this.remoteVerifier = verifier;
        this.activationClient = client;

        this.mutex = new ConfigurableHandler(1);
    }

    public final AuthResult attemptActivation(Session pendingActivation, long l, CallContext context, boolean b) {
        MobileMutationIdentity identity = pendingActivation.identity;
        long expiresAt = pendingActivation.expiresAt;
        RequestMeta state = pendingActivation.meta;

        if (l >= expiresAt) {
            this.clearPending(pendingActivation);
            return new ErrorOutcome("code_expired");
        }
        if (!b && l < state.nextAttemptAt) {

            return new RateLimitedOutcome(state.nextAttemptAt - l);
        }
        char[] secret = secretProvider.load();

        if (secret == null) {
            this.store.remove2(state.id);

            return new ErrorOutcome("activation_missing");
        }
        AuthResult result;
        try {
            result = this.activationClient.activate(context, identity, secret);

        } finally {
            Arrays.fill(secret, '\u0000');
        }

        if (result instanceof SuccessResult) {
            try {
                this.remoteVerifier.save((SecretSession) ((SuccessResult) result).value);
                this.clearPending(pendingActivation);
                return result;
            } catch (Exception e) {
                ((SecretSession) ((SuccessResult) result).value).close();
                RequestMeta advanced = state.advance(l + 30000);
                this.store.put(new Session(advanced, identity, expiresAt));
                return UnavailableOutcome.INSTANCE;
            }
        }
        if (result.equals((Object) UnauthorizedOutcome.INSTANCE) || (result instanceof ErrorOutcome) ) {
            this.clearPending(pendingActivation);
            return result;
        }
        RequestMeta advanced2 = state.advance(PaymentStateRules.computeNextAttemptTime(result, l));
        this.store.put(new Session(advanced2, identity, expiresAt));

        return result;

    }

    public final void clearPending(Session session) {
        String id = session.meta.id;
        this.store.remove2(id);
        this.secretProvider.clear();
    }

    public final AuthResult retryPending(long l, CallContext context, boolean b) {
        SessionStore remoteVerifier = this.remoteVerifier;
        try {
            Iterable iterable = this.store.load();

            ArrayList list = new ArrayList();
            for (Object object : iterable) {
                if (object instanceof Session) {
                    list.add(object);
                }
            }
            Session pending = (Session) CollectionUtils.firstOrNull(list);
            if (pending == null) {
                return new ErrorOutcome("no_pending_activation");
            }
            if (!remoteVerifier.hasSession()) {
                return attemptActivation(pending, l, context, b);
            }
            SecretSession session = remoteVerifier.load();

            if (session != null) {
                this.clearPending(pending);
                return new SuccessResult(session);
            }

        } catch (Exception e) {
            return new ErrorOutcome("activation_missing");
        }
        return UnavailableOutcome.INSTANCE;
    }

    /** The same as retryPending. */
    public final AuthResult registerPending(long l, CallContext context, boolean b) {
        return retryPending(l, context, b);
    }

    // Compares in constant time over the longer of the two arrays
    public final boolean secretMatches(char[] cArr) {
        char[] loadedSecret = this.secretProvider.load();
        if (loadedSecret == null) {
            return false;
        }
        try {
            int length = loadedSecret.length ;
            int length2 = cArr.length ;
            int i2 = length ^ length2;

            length = Math.max(loadedSecret.length, cArr.length);
            int i = 0;
            while (i < length) {
                Character valueOf = (length2 = i) >= 0 && length2 < loadedSecret.length ? loadedSecret[i] : null;
                char cCharValue = valueOf != null ? valueOf.charValue() : 0;
                valueOf = (i >= 0 && i < cArr.length) ? cArr[i] : null;
                i2 |= cCharValue ^ (valueOf != null ? valueOf.charValue() : 0);
                i++;
            }
            return i2 == 0;
        } finally {
            Arrays.fill(loadedSecret, '\u0000');
        }
    }
}
