/*
 * Builds a request exactly as HttpRequest does, adding no fields or behaviour of its own.
 */
package unnamed;

import java.net.URI;

/**
 * Another name for {@link HttpRequest}, with the same defaults-mask constructor.
 */
public final class ApiRequest extends HttpRequest {
    public ApiRequest(URI uri, HttpMethod method, byte[] body, char[] accessToken, String idempotencyKey,
            boolean replaySafe, Integer appVersionCode, IntegrityAttestation integrity, CallContext callContext,
            int defaultsMask) {
        // Passes all ten arguments through unchanged, so defaultsMask means here whatever
        // HttpRequest makes of it.
        super(uri, method, body, accessToken, idempotencyKey, replaySafe, appVersionCode, integrity, callContext,
                defaultsMask);
    }
}
