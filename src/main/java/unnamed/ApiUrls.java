package unnamed;

import java.net.URI;

/**
 * The endpoint constants of {@link ApiEndpoints} under the names some callers use; the inherited
 * fields (PREFERENCES_URI, DEVICE_LIMIT_REVOKE_URI, ...) are the same objects.
 */
public abstract class ApiUrls extends ApiEndpoints {
    /** POST orders: creates an order for the chosen plan. */
    public static final URI CONFIRM_SUBMIT_URI = ApiEndpoints.ORDERS_URI;
    public static final URI REFERRAL_PAYOUT_URI = ApiEndpoints.REFERRALS_PAYOUT_URI;
    public static final URI CHALLENGE = ApiEndpoints.INTEGRITY_CHALLENGES_URI;
    public static final URI DEVICES = ApiEndpoints.DEVICES_URI;
    /** GET me: the account overview. */
    public static final URI OVERVIEW = ApiEndpoints.ME_URI;
    /** GET profile: the signed personal profile that states the access level. */
    public static final URI ACCESS_STATE = ApiEndpoints.PROFILE_URI;
    /** The identifier pattern for resource paths (lowercase UUID). */
    public static final Pattern2 API_BASE = ApiEndpoints.UUID_PATTERN;
    public static final ApiHosts hosts = ApiEndpoints.HOSTS;

    private ApiUrls() {
    }

    public static URI resolve(String prefix, String value, Pattern2 pattern) {
        return ApiEndpoints.buildResourceUri(prefix, value, pattern);
    }
}
