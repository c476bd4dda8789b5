package unnamed;

import java.net.URI;

/**
 * Endpoints of the sign-in side that have no constant in ApiEndpoints. The guest session is the
 * guest (Telegram-only) signed profile: the same profile envelope as the personal one, fetched
 * without an access token. The code names no path of its own for it, so it is the profile
 * endpoint.
 */
public final class AuthEndpoints {
    public static final URI GUEST_SESSION = ApiEndpoints.PROFILE_URI;

    private AuthEndpoints() {
    }
}
