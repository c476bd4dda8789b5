package unnamed;

/**
 * The error object of a failed mobile API call: its code, the request id, the retry delay
 * (rate_limited only) and the minimum version code (client_update_required only).
 */
public final class MobileRemoteError {
    public final String code;
    public final String requestId;
    public final Long retryAfterMillis;
    public final Integer minimumClientVersionCode;

    public MobileRemoteError(String code, String requestId, Long retryAfterMillis, Integer minimumClientVersionCode) {
        this.code = code;
        this.requestId = requestId;
        this.retryAfterMillis = retryAfterMillis;
        this.minimumClientVersionCode = minimumClientVersionCode;
    }

    @Override
    public String toString() {
        return "MobileRemoteError(code=" + this.code + ", requestId=" + this.requestId + ")";
    }
}
