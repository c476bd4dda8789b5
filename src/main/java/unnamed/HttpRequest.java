package unnamed;

import java.net.URI;

/**
 * One request to the mobile API, as HttpTransport sends it.
 * <ul>
 * <li>body: the POST body, null for GET and DELETE;</li>
 * <li>accessToken: sent as "Authorization: Bearer ..." when present;</li>
 * <li>idempotencyKey: sent as Idempotency-Key when present;</li>
 * <li>replaySafe: the request may be sent again on the fallback path even though it is a POST
 *     without an idempotency key (status polls);</li>
 * <li>appVersionCode: sent as the app version header when present;</li>
 * <li>integrity: the Play Integrity attestation, only on the Google sign-in POST;</li>
 * <li>callContext: cancels the call (also readable as job and cancelSignal).</li>
 * </ul>
 * The arrays are not copied: the caller keeps ownership and wipes them after the call.
 */
public class HttpRequest {
    public final URI uri;
    public final HttpMethod method;
    public final byte[] body;
    public final char[] accessToken;
    public final String idempotencyKey;
    public final boolean replaySafe;
    public final Integer appVersionCode;
    public final IntegrityAttestation integrity;
    public final CallContext callContext;
    public final CallContext job;
    public final CallContext cancelSignal;

    public HttpRequest(URI uri, HttpMethod method, byte[] body, char[] accessToken, String idempotencyKey,
            boolean replaySafe, Integer appVersionCode, IntegrityAttestation integrity, CallContext callContext) {
        if (uri == null || method == null || callContext == null) {
            throw new NullPointerException("uri, method and callContext are required");
        }
        this.uri = uri;
        this.method = method;
        this.body = body;
        this.accessToken = accessToken;
        this.idempotencyKey = idempotencyKey;
        this.replaySafe = replaySafe;
        this.appVersionCode = appVersionCode;
        this.integrity = integrity;
        this.callContext = callContext;
        this.job = callContext;
        this.cancelSignal = callContext;
    }

    /**
     * The form with a defaults mask: bit 2 drops the body, 3 the token, 4 the idempotency key, 5
     * the replay flag, 6 the version code and 7 the attestation (each then takes null or false).
     */
    public HttpRequest(URI uri, HttpMethod method, byte[] body, char[] accessToken, String idempotencyKey,
            boolean replaySafe, Integer appVersionCode, IntegrityAttestation integrity, CallContext callContext,
            int defaultsMask) {
        this(uri, method,
                (defaultsMask & 4) != 0 ? null : body,
                (defaultsMask & 8) != 0 ? null : accessToken,
                (defaultsMask & 16) != 0 ? null : idempotencyKey,
                (defaultsMask & 32) == 0 && replaySafe,
                (defaultsMask & 64) != 0 ? null : appVersionCode,
                (defaultsMask & 128) != 0 ? null : integrity,
                callContext);
    }

    /** Returns the same request aimed at another URI (used when a call moves to the mirror host). */
    public HttpRequest withUri(URI newUri) {
        return new HttpRequest(newUri, this.method, this.body, this.accessToken, this.idempotencyKey,
                this.replaySafe, this.appVersionCode, this.integrity, this.callContext);
    }

    @Override
    public String toString() {
        // Secrets (body, token, attestation) are never printed.
        return "HttpRequest(" + this.method + " " + this.uri + ")";
    }
}
