package unnamed;

/**
 * Why a fetch failed. The order is relied on: fetchPublicStatus maps the first seven by ordinal
 * onto StatusFailure and the last two onto INVALID_RESPONSE.
 */
public enum FetchError {
    CANCELLED,
    POLICY_REJECTED,
    REDIRECT_REJECTED,
    TIMED_OUT,
    RATE_LIMITED,
    SERVER_UNAVAILABLE,
    NETWORK_UNAVAILABLE,
    UNEXPECTED_CONTENT_TYPE,
    RESPONSE_TOO_LARGE
}
