package unnamed;

/**
 * Why a request produced no usable response (see HttpTransport.execute).
 */
public enum ErrorCode {
    POLICY_REJECTED,
    INVALID_REQUEST,
    CANCELLED,
    REDIRECT_REJECTED,
    UNEXPECTED_CONTENT_TYPE,
    RESPONSE_TOO_LARGE,
    TIMED_OUT,
    NETWORK_UNAVAILABLE,
    INTERNAL_FAILURE
}
