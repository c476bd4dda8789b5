package unnamed;

/**
 * The reasons HttpsProber gives for a failed fetch, under the name the prober reads them by: they
 * are the {@link FetchError} values that FetchFailed carries.
 */
public final class ProbeError {
    public static final FetchError CANCELLED = FetchError.CANCELLED;
    public static final FetchError POLICY_REJECTED = FetchError.POLICY_REJECTED;
    public static final FetchError REDIRECT_REJECTED = FetchError.REDIRECT_REJECTED;
    public static final FetchError TIMED_OUT = FetchError.TIMED_OUT;
    public static final FetchError RATE_LIMITED = FetchError.RATE_LIMITED;
    public static final FetchError SERVER_UNAVAILABLE = FetchError.SERVER_UNAVAILABLE;
    public static final FetchError NETWORK_UNAVAILABLE = FetchError.NETWORK_UNAVAILABLE;
    public static final FetchError UNEXPECTED_CONTENT_TYPE = FetchError.UNEXPECTED_CONTENT_TYPE;
    public static final FetchError RESPONSE_TOO_LARGE = FetchError.RESPONSE_TOO_LARGE;

    private ProbeError() {
    }
}
