/*
 * Sends authenticated requests through an ApiClient and turns each outcome into an AuthResult.
 * fetchDiscovery is the shared path. It executes the request, accepts only the listed status
 * codes, and decodes the body with the given decoder. It maps unexpected statuses and transport
 * failures through ErrorMapping. The two request builders differ in method, accepted statuses and
 * decoder, and sendMutation also zeroes the request body it is given.
 */
package unnamed;

import java.net.URI;
import java.util.Arrays;
import java.util.Set;

public final class MobileApiClient implements RemoteSource {
    public final ApiClient repository;

    public MobileApiClient(ConfigRepository configRepository) {
        this.repository = configRepository;
    }

    public final AuthResult fetchDiscovery(HttpRequest request, Set allowedStatusCodes, ActivityLog decode) {
        AuthResult result;
        HttpOutcome outcome = this.repository.execute(request);
        if (outcome instanceof HttpResponse) {
            AutoCloseable autoCloseable = (AutoCloseable) outcome;
            try {
                HttpResponse httpResponse = (HttpResponse) autoCloseable;
                // A status outside the allowed set is mapped from the response itself, without
                // reading the body.
                if (!allowedStatusCodes.contains(httpResponse.contract)) {
                    result = ErrorMapping.fromResponse(httpResponse);
                } else {
                    byte[] body = httpResponse.body();
                    try {
                        result = new SuccessResult(decode.decode(body));
                    } catch (CodecException e) {
                        // A body the decoder rejects becomes a contract_mismatch error result
                        // instead of an exception.
                        result = new ErrorOutcome("contract_mismatch");
                    } finally {
                        // The raw response body is wiped whether or not decoding succeeded.
                        Arrays.fill(body, 0, body.length, (byte) 0);
                    }
                }
            } catch (Throwable th) {
                // If anything throws while the response is handled, the response is closed with
                // that throwable and the throwable is rethrown. On the normal path the response is
                // closed with null below.
                try {
                    throw th;
                } finally {
                    Closer.close(autoCloseable, th);
                }
            }
            Closer.close(autoCloseable, null);
            return result;
        }
        if (outcome instanceof HttpFailure) {
            return ErrorMapping.fromFailure(((HttpFailure) outcome).failure);
        }
        // An outcome that is neither a response nor a failure reaches unreachable, and null is
        // returned if that call returns.
        Preconditions.unreachable();
        return null;
    }

    public final AuthResult fetchNotificationPreferences(final char[] bearerToken, final CallContext callContext) {
        // Sends a GET with no body that accepts only status 200 and decodes through the
        // preferences decoder.
        return fetchDiscovery(new HttpRequest(ApiEndpoints.PREFERENCES_URI, HttpMethod.GET, null, bearerToken, null, false, null, null, callContext, 244), ProtocolUtils.singletonSet(200), new SuspendAction(1, ProtocolMessages.instance, ProtocolMessages.class, "decodePreferences", "decodePreferences([B)Lru/galbemex/core/api/MobileNotificationPreferences;", 0, 18));
    }

    public final AuthResult sendMutation(URI uri, char[] bearerToken, String idempotencyKey, byte[] body, CallContext callContext, Set allowedStatusCodes, ActivityLog decode, Integer num) {
        try {
            return fetchDiscovery(new HttpRequest(uri, HttpMethod.POST, body, bearerToken, idempotencyKey, false, num, null, callContext, 160), allowedStatusCodes, decode);
        } finally {
            // The caller's body array is zeroed in finally, after the request completes or fails,
            // so its contents cannot be reused afterwards.
            Arrays.fill(body, 0, body.length, (byte) 0);
        }
    }
}
