package unnamed;

/**
 * Why the public status could not be had (ConfigurableHandler.fetchPublicStatus). INVALID_RESPONSE
 * covers every body that failed to parse or was outside the accepted time window.
 */
public enum StatusFailure {
    INVALID_RESPONSE,
    CANCELLED,
    POLICY_REJECTED,
    REDIRECT_REJECTED,
    TIMED_OUT,
    RATE_LIMITED,
    SERVER_UNAVAILABLE,
    NETWORK_UNAVAILABLE
}
