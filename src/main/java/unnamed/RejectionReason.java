/*
 * Gives each of the six UrlPolicyError constants a second name, so code can refer to the same
 * rejection reasons through RejectionReason.
 */
package unnamed;

/**
 * Another name for the {@link UrlPolicyError} constants.
 */
public final class RejectionReason {
    /**
     * Each field holds the very same constant as UrlPolicyError, so identity comparisons between
     * the two names match.
     */
    public static final UrlPolicyError HTTPS_REQUIRED = UrlPolicyError.HTTPS_REQUIRED;
    public static final UrlPolicyError CREDENTIALS_NOT_ALLOWED = UrlPolicyError.CREDENTIALS_NOT_ALLOWED;
    public static final UrlPolicyError QUERY_OR_FRAGMENT_NOT_ALLOWED = UrlPolicyError.QUERY_OR_FRAGMENT_NOT_ALLOWED;
    public static final UrlPolicyError EXPLICIT_PORT_NOT_ALLOWED = UrlPolicyError.EXPLICIT_PORT_NOT_ALLOWED;
    public static final UrlPolicyError ENDPOINT_NOT_ALLOWED = UrlPolicyError.ENDPOINT_NOT_ALLOWED;
    public static final UrlPolicyError METHOD_NOT_ALLOWED = UrlPolicyError.METHOD_NOT_ALLOWED;

    private RejectionReason() {
    }
}
