package unnamed;

/**
 * Sends each request through the primary client and, when that fails at the transport level
 * (network unavailable or timed out), once more through the fallback client (the status mirror or
 * the network outside the tunnel). A request is sent twice only when replaying it is safe: a GET,
 * a request with an idempotency key, or one marked replaySafe. Cancelled calls are never retried,
 * and responses (any status) from the primary are returned as they are.
 */
public final class ConfigRepository implements ApiClient, HttpApiClient, ApiClientImpl {
    public final ApiClient primary;
    public final ApiClient fallback;

    public ConfigRepository(ApiClient primary, ApiClient fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    public static boolean mayReplay(HttpRequest request) {
        return request.method == HttpMethod.GET || request.idempotencyKey != null || request.replaySafe;
    }

    @Override
    public final HttpOutcome execute(HttpRequest request) {
        HttpOutcome first = this.primary.execute(request);
        if (!(first instanceof ErrorResponse)) {
            return first;
        }
        ErrorCode error = ((ErrorResponse) first).error;
        boolean transportTrouble = error == ErrorCode.NETWORK_UNAVAILABLE || error == ErrorCode.TIMED_OUT;
        if (!transportTrouble || request.callContext.isCancelled() || !mayReplay(request)) {
            return first;
        }
        return this.fallback.execute(request);
    }
}
