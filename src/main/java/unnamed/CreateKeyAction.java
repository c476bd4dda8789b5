/*
 * Two-argument action that submits a create-key mutation. It takes a char array and a call context
 * and builds a request from the stored key name, the normalized encoded value and the enabled
 * flag. It hands that request to the app's mutation executor. Building and submitting both run
 * inside a block synchronized on the executor. As a result, taking the request id and the lock
 * value happens under the same monitor as the submission.
 */
package unnamed;

import java.util.List;

import ru.galbemex.app.MainActivity;

public final class CreateKeyAction implements BinaryOperator {
    public final MainActivity activity;
    public final String keyName;
    public final String encoded;
    public final boolean enabled;

    public CreateKeyAction(MainActivity mainActivity, String keyName, String encoded, boolean enabled) {
        this.activity = mainActivity;
        this.keyName = keyName;
        this.encoded = encoded;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        String keyName = this.keyName;
        String encoded = this.encoded;
        boolean enabled = this.enabled;
        char[] chars = (char[]) obj;
        CallContext callContext = (CallContext) obj2;
        List list = MainActivity.ENTRIES;
        // Both calls throw NullPointerException when either argument is null.
        chars.getClass();
        callContext.getClass();
        MutationExecutor executor = mainActivity.getAppComponent().services.mutationExecutor();
        long now = System.currentTimeMillis();
        DurableAuthenticatedMutationAttempt result;
        synchronized (executor) {
            // A value that fails normalization yields an invalid_request error without any request
            // being built.
            String normalized = KeyFormat.normalize(encoded);
            if (normalized != null) {
                Object request;
                // Any failure while constructing the request is caught and also reported as
                // invalid_request instead of being thrown.
                try {
                    request = new CreateKeyRequest(executor.newRequestId(now), executor.lock.current(), keyName, normalized, enabled);
                } catch (Throwable th) {
                    request = new Failure(th);
                }
                if (FailureCheck.exceptionOrNull(request) == null) {
                    return executor.executeSafely(chars, (MutationRequest) request, now, callContext);
                }
                return MutationExecutor.errorResult("invalid_request", "00000000-0000-0000-0000-000000000000");
            }
            result = MutationExecutor.errorResult("invalid_request", "00000000-0000-0000-0000-000000000000");
        }
        return result;
    }
}
