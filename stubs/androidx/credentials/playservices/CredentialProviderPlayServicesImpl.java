// Stand-in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl (its R8 lambda bodies).
package androidx.credentials.playservices;

import unnamed.CallbackAdapter;
import unnamed.RequestFailure;
import unnamed.RequestState;
import unnamed.ResultCallback;

/** The clear-credential completions: hand the result, or the failure, to the caller's callback. */
public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    /** Success: the callback gets the value held in state. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(ResultCallback callback, RequestState state) {
        ((CallbackAdapter) callback).onResult(state.value);
    }

    /** Failure: the callback gets a failure with the exception's message. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(ResultCallback callback, Exception e) {
        ((CallbackAdapter) callback).onError(new RequestFailure(e.getMessage()));
    }
}
